/*
 * Shows a friend's detail screen: it reads the friend id from the launching intent, asks the view
 * model for the friend's profile and a page of diary records, and fills the header, badge row and
 * diary list from the observed LiveData. The profile observer also stores userId, isLike,
 * allPraiseCount and isPraise. The click handler and the like-result observer later read these
 * fields, so likes and payment navigation depend on the profile having arrived. A like tap flips
 * the heart icon locally and sends a praise request. The result observer recomputes the shown
 * count from the profile-time values and plays a short sound.
 */
package com.zaldadex.mine

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.bean.FirstListData
import com.zaldadex.core.base.bean.SetLikeParam
import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.core.base.utils.MinToHourUtil
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.mine.adapter.DiaryItemAdapter
import com.zaldadex.mine.adapter.HonorHerRecycleAdapter
import com.zaldadex.mine.bean.Badge
import com.zaldadex.mine.bean.DiaryListParam
import com.zaldadex.mine.bean.GoodFriendDetailParam
import com.zaldadex.mine.databinding.ActivityCommendDetailBinding
import com.zaldadex.mine.model.GoodFriendDetailModelView
import com.zaldadex.mine.pop.EncouragePop
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_COMMEND_DETAIL)
class GoodFriendDetailActivity :
    BaseActivity<ActivityCommendDetailBinding, GoodFriendDetailModelView>() {

    /**
     * Friend id from the intent extra "id", or 0 when the extra is absent; it is sent as the
     * detail and diary request key.
     */
    var id: Long? = null
    /**
     * Stays null until the profile response sets it; it is the target of praise requests and the
     * id passed to the pay screen.
     */
    var userId :Long? = null
    val userImage: MutableLiveData<String> by lazy(GoodFriendDetailActivityUserImageClosure)
    val nickname by lazy { MutableLiveData<String>().apply { value = null } }
    /**
     * Praise flag ("1" or "0") as of the last profile load; taps do not change it, and the like
     * observer compares against it.
     */
    val isPraise by lazy { MutableLiveData<String>().apply { value = null } }

    override fun getLayoutID(): Int = R.layout.activity_commend_detail
    /**
     * Local like toggle, seeded from the profile and flipped on every tap before the request is
     * sent.
     */
    var isLike: Boolean? = null
    /**
     * Praise count from the profile, used as the base that the like observer adds one to or
     * subtracts one from.
     */
    var allPraiseCount: Int? = null

    override fun getViewModel(): GoodFriendDetailModelView {
        return ViewModelProviders.of(this).get(GoodFriendDetailModelView::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.viewModel = mViewModel
        mBinding.toolbarTitle.text = "好友详情"
        // The badge adapter has to exist before the profile observer runs, because that observer
        // pushes badges into mTestAdapter.
        refreshView()
        id = intent.getLongExtra("id", 0)
        mViewModel.getFriendsDetail(this, GoodFriendDetailParam(id.toString()))
        mViewModel.getDiaryRecordsList(this, DiaryListParam(10, 1, id))
        val empetyView = View.inflate(this, R.layout.empety_layout, null)
        // 日记
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = DiaryItemAdapter(
            R.layout.item_diary,
            getList(),
            id = intent.getLongExtra("id", 0).toString(),
            nickname = nickname.value,
            userImage = userImage.value
        )
        adapter.setEmptyView(empetyView)
        mBinding.recyclerView.adapter = adapter
        // 监听列表
        mViewModel.diaryListBean.observe(this, Observer {
            it?.let {
                // Each emission replaces the whole list; a null list leaves the empty view
                // showing.
                adapter.setNewData(it.data?.list)
            }
        })
        mViewModel.goodFriendDetailBean.observe(this, Observer {
            it?.let {
                // Visibility is set in two passes. Example: isExclusive "0" with a badgeLevel
                // makes vipTip GONE but vipName VISIBLE; "1" with no badgeLevel leaves vipName
                // INVISIBLE, so it keeps its layout space.
                val vip = it.data?.isExclusive == "1"
                if (vip) {
                    mBinding.vipTip.visibility =View.VISIBLE
                    mBinding.vipTipTop.visibility =View.VISIBLE
                    mBinding.vipName.visibility  =View.VISIBLE
                }else{
                    mBinding.vipTip.visibility =View.GONE
                    mBinding.vipTipTop.visibility =View.GONE
                    mBinding.vipName.visibility  =View.GONE
                }
                if (it.data?.badgeLevel!= null){
                    mBinding.vipName.text= "("+it.data?.badgeLevel?.title+")"
                    mBinding.vipName.visibility  =View.VISIBLE
                    // Placeholder, error and fallback are all the VIP icon, so a null or failing
                    // imageUrl still shows a circular default.
                    val options =
                        RequestOptions().placeholder(com.zaldadex.core.R.mipmap.vip_tip).error(com.zaldadex.core.R.mipmap.vip_tip)
                            .fallback(com.zaldadex.core.R.mipmap.vip_tip).circleCrop()
                    Glide.with(this).load(it.data?.badgeLevel?.imageUrl).apply(options)
                        .into(mBinding.vipTip)
                }else{
                    mBinding.vipName.visibility  =View.INVISIBLE
                }
                val options =
                    RequestOptions().placeholder(com.zaldadex.core.R.mipmap.user).error(com.zaldadex.core.R.mipmap.user)
                        .fallback(com.zaldadex.core.R.mipmap.user).circleCrop()
                Glide.with(this).load(it.data?.userImage).apply(options)
                    .into(mBinding.img)
                //专注时长
                mBinding.todayTime.text = MinToHourUtil.formatTime(it.data?.todayLockTime)
                mBinding.totalTime.text = MinToHourUtil.formatTime(it.data?.allLockTime)
                // A flag other than "1" or "0" leaves the heart icon unchanged, while isLike still
                // becomes false.
                if (it.data?.isPraise=="1"){
                    mBinding.allPraise.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.heart))
                }else if (it.data?.isPraise=="0"){
                    mBinding.allPraise.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.heart_grew))
                }
                isLike = it.data?.isPraise == "1"
                userId = it.data?.id
                allPraiseCount = it.data?.allPraiseCount
                // postValue applies on a later main-thread pass, so the adapter fields are
                // assigned directly rather than read back from the LiveData.
                userImage.postValue(it.data?.userImage)
                nickname.postValue(it.data?.nickname)
                adapter.userImage = it.data?.userImage
                adapter.nickname = it.data?.nickname
                isPraise.postValue(it.data?.isPraise)
                if(it.data?.badgeList== null||it.data?.badgeList?.isEmpty() == true){
                    mBinding.recyclerViewHonor.visibility =View.GONE
                }else{
                    // The same list instance is cleared and refilled, then handed to the adapter
                    // again.
                    if (!(mTestList.isNullOrEmpty())) {
                        mTestList?.clear()
                    }
                    val badgeList = it.data?.badgeList
                    if(badgeList != null){
                        for (data in badgeList) {
                            mTestList?.add(data)
                        }
                    }
                    mTestAdapter?.setNewData(mTestList)
                }
            }
        })
        // 监听点赞
        mViewModel.setLikeInfo.observe(this, Observer {
            it?.let {
                // Worked example with allPraiseCount 5: isPraise "0" shows 6 for status "0" and 5
                // for status "1"; isPraise "1" shows 5 for status "0" and 4 for status "1". Any
                // other status leaves the text unchanged, but the sound still plays.
                if (it.status == "0") {
                    if (isPraise.value == "1"){
                        mBinding.allPraiseCount.text = allPraiseCount?.toString()
                    }else if (isPraise.value == "0"){
                        mBinding.allPraiseCount.text = "${allPraiseCount?.plus(1)}"
                    }
                } else if (it.status == "1") {
                    if (isPraise.value == "1"){
                        mBinding.allPraiseCount.text = "${allPraiseCount?.minus(1)}"
                    }else if (isPraise.value == "0"){
                        mBinding.allPraiseCount.text = allPraiseCount?.toString()
                    }
                }
                // The player is built once from the raw resource, then started and paused. Every
                // emission rewinds it to 0 and plays it once without looping.
                if (dianzanMediaPlayer == null) {
                    dianzanMediaPlayer = MediaPlayer.create(this, R.raw.dianzan)
                    dianzanMediaPlayer!!.start()
                    dianzanMediaPlayer!!.pause()
                }
                dianzanMediaPlayer!!.isLooping = false
                dianzanMediaPlayer!!.seekTo(0)
                dianzanMediaPlayer!!.start()
            }
        })

    }

    /**
     * Dark status-bar icons are requested, and the bar is stored in the inherited immersionBar
     * field.
     */
    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true)
        bar.init()
        immersionBar = bar
    }

    private fun getList(): List<FirstListData>? {
        return mViewModel.diaryListBean.value?.data?.list
    }

    /** 所有点击事件集合  */
    var viewClick = View.OnClickListener { v ->
        when (v.id) {
            R.id.toolbar_back -> finish()
            R.id.allPraise -> {
                // The icon and isLike flip at once, without waiting for a reply. "1" is sent when
                // un-liking and "0" when liking, each with the current time and the "friend" type.
                if (isLike == true){
                    isLike = false
                    mViewModel.setPraiseRecords(
                        this,
                        SetLikeParam(userId, DateUtil.getNowDateTime(), "1", "friend")
                    )
                    mBinding.allPraise.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.heart_grew))
                }else{
                    isLike = true
                    mViewModel.setPraiseRecords(this, SetLikeParam(userId, DateUtil.getNowDateTime(), "0", "friend"))
                    mBinding.allPraise.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.heart))
                }
            }
            R.id.allEncourageCount -> {
                // The result callback is attached after the popup is shown, and it receives this
                // activity.
                val pop = EncouragePop(this, false)
                XPopup.Builder(this)
                    .asCustom(pop).show()
                pop.getResult(GoodFriendDetailActivityEncourageClosure(this))
            }
            R.id.allPay->{
                // userId is turned into a string, so before the profile loads this passes "null".
                // The image and nickname come from the LiveData values.
                ARouter.getInstance()
                    .build("/mine/pay/friend")
                    .withString("id", this.userId.toString())
                    .withString("userImage", userImage.value)
                    .withString("nickname", nickname.value).withString("type","friend")
                    .navigation()
            }

        }
    }

    /**
     * 点赞音效
     */
    private var dianzanMediaPlayer: MediaPlayer? = null
    override fun onDestroy() {
        super.onDestroy()
        RxBus.getInstance()
        // The player is stopped, released and cleared so that no native player outlives the
        // screen.
        if (dianzanMediaPlayer != null) {
            dianzanMediaPlayer!!.stop()
            dianzanMediaPlayer!!.release()
            dianzanMediaPlayer = null
        }
    }

    private var mTestAdapter: HonorHerRecycleAdapter? = null
    private var mTestList: ArrayList<Badge>? = ArrayList()
    /**
     * The badge row uses a horizontal layout that reports it cannot scroll horizontally, so the
     * badges stay in one fixed row.
     */
    private fun refreshView() {
        mBinding?.recyclerViewHonor?.let {
            it.layoutManager =
                object : LinearLayoutManager(this@GoodFriendDetailActivity, HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
        }
        mTestAdapter = HonorHerRecycleAdapter()
        mBinding.recyclerViewHonor.adapter = mTestAdapter

    }


}
