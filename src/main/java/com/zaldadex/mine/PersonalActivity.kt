/*
 * Runs the profile screen: it shows the user's name, avatar and badges, the like and encouragement
 * totals and the unread diary count, each pushed from PersonalViewModel LiveData into the layout.
 * Data is requested in onResume, so coming back from another screen reloads it. Tapping the avatar
 * offers camera or gallery, and the chosen picture's URI comes back through onActivityResult to
 * setUpdateUserNickImage, while a name edit goes through NamePop. When nameInfo or picInfo report
 * a non-null result, the user info is fetched again so the change shows.
 */
package com.zaldadex.mine

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.NamePop
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.mine.adapter.PersonalAdapter
import com.zaldadex.mine.databinding.ActivityPersonalBinding
import com.zaldadex.mine.model.PersonalViewModel
import com.lxj.xpopup.XPopup

@Route(path = RouterManager.Activities.MAIN_PERSONAL_ACTIVITY)
class PersonalActivity : BaseActivity<ActivityPersonalBinding, PersonalViewModel>() {
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell the camera
     * reply (1) from the gallery reply (2).
     */
    private val TAKE_PHOTO = 1
    private val OPEN_ALBUM = 2
    /**
     * Set by takePhoto before the camera starts, because the camera writes into this URI and the
     * TAKE_PHOTO branch never reads the reply intent; it stays null until a photo is taken.
     */
    private var photoUri: Uri? = null
    private val mTestAdapter = PersonalAdapter()

    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> {
                finish()
            }
            R.id.img -> {
                // Opens a two-item list anchored to the avatar; position 0 is the camera and any
                // other position the gallery.
                XPopup.Builder(this)
                    .atView(mBinding.img)
                    .asAttachList(arrayOf("拍照", "从相册选择"), null) { position, _ ->
                        if (position == 0) PersonalActivityTakePhotoClosure(this).invoke()
                        else PersonalActivityOpenAlbumClosure(this).invoke()
                    }
                    .show()
            }
            R.id.name -> {
                // The name currently on screen is handed to the popup as its starting text.
                val pop = NamePop(this, mBinding.name.text.toString())
                XPopup.Builder(this).asCustom(pop).show()
                pop.getResult(PersonalActivityNicknameClosure(this))
            }
            R.id.diary -> {
                // The unread diary count travels as a string extra; if homeNewMessage has not
                // loaded yet, the extra is null.
                ARouter.getInstance().build(RouterManager.Activities.MINE_DIARY_ACTIVITY)
                    .withString("diarycount", mViewModel.homeNewMessage.value?.data?.unReadDiaryCount?.toString())
                    .navigation(this)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_personal
    }

    override fun getViewModel(): PersonalViewModel {
        return ViewModelProviders.of(this).get(PersonalViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.toolbarTitle.text = "个人资料"
        mBinding.viewClick = viewClick
        // Badges are laid out four to a row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.recyclerView.adapter = mTestAdapter
        // The default user image shows while loading, after a failed load and when userImage is
        // null; each avatar is cropped to a circle.
        val options = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)
            .fallback(com.zaldadex.core.R.mipmap.user)
            .circleCrop()
        mViewModel.userInfoBean.observe(this) {
            // run lets nickname, userImage and badgeList refer to the response data; a null
            // response or null data leaves the views as they were.
            it?.data?.run {
                mBinding.name.text = nickname
                Glide.with(this@PersonalActivity).load(userImage).apply(options).into(mBinding.img)
                mTestAdapter.setNewData(badgeList)
            }
        }
        mViewModel.homeNewMessage.observe(this) {
            it?.data?.run {
                // With allPraiseCount 5 and allEncourageCount 2 this reads "点赞 5    鼓励 2"; a null
                // count shows as the text null, as Kotlin string templates do.
                mBinding.count.text = "点赞 $allPraiseCount    鼓励 $allEncourageCount"
                mBinding.diary.text = "自律日记    ${unReadDiaryCount}条新消息"
            }
        }
        // A new name or picture shows once the user is loaded again.
        mViewModel.nameInfo.observe(this) { if (it != null) mViewModel.getUserInfo(this) }
        mViewModel.picInfo.observe(this) { if (it != null) mViewModel.getUserInfo(this) }
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, including the first one after initViews, so the
        // observers set up there receive current data.
        mViewModel.getUserInfo(this)
        mViewModel.findHomeNewMessageCount(this)
    }

    //6.0以上先申请相机和存储权限
    fun checkVersion(): Boolean {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Below API 23 permissions are granted at install, so the check returns true; from API 23
        // on it returns true only when both permissions are already granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || permissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            return true
        }
        // Asks for both permissions with request code 0 and returns false, so the caller is told
        // not to start the camera or gallery on this call.
        requestPermissions(permissions, 0)
        return false
    }

    fun takePhoto() {
        // Inserting an empty ContentValues creates a new media row and returns its URI, which
        // becomes the camera's output target.
        photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri), TAKE_PHOTO)
    }

    fun openAlbum() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), OPEN_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture or pick stops here, so nothing is uploaded for it.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            TAKE_PHOTO -> mViewModel.setUpdateUserNickImage(this, photoUri?.toString())
            // For the gallery the picked image's URI arrives as the intent's data; if it is
            // absent, null is passed.
            OPEN_ALBUM -> mViewModel.setUpdateUserNickImage(this, data?.data?.toString())
        }
    }
}
