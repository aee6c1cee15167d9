/*
 * Shows the user's privacy switches and keeps them in step with the server. On start it asks the
 * view model for user info, and the observer sets the diary-public and lock-warning flags from the
 * returned openDiary and lockWarning values, where "1" means on. Each tap on either of those
 * switches flips its flag, swaps the image and sends both current values through
 * updateUserPurview, so every request carries the full pair. The work switch changes only local
 * state and its image.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.mine.bean.SetParam
import com.zaldadex.mine.databinding.ActivityPermissionSettingBinding
import com.zaldadex.mine.model.PermissionSettingViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_PERMISSION_SETTING_ACTIVITY)
public class PermissionSettingActivity :BaseActivity<ActivityPermissionSettingBinding,PermissionSettingViewModel>(){
    override fun getLayoutID(): Int
    =R.layout.activity_permission_setting

    override fun getViewModel(): PermissionSettingViewModel
    = ViewModelProviders.of(this).get(PermissionSettingViewModel::class.java)


    /**
     * Each boolean has a string twin (tvPublic, tvAlert) holding the "1" or "0" sent to the
     * server, seeded from the loaded user info.
     */
    var isAlert = false
    var isPublic = false
    var isWork = false
    var tvPublic = ""
    var tvAlert = ""

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.toolbarTitle.text = "权限设置"
        mBinding.viewClick = viewClick
        mViewModel.getUserInfo(this)
        // Any openDiary or lockWarning value other than "1", including null, counts as off; the
        // raw value is still kept with toString, so a null becomes "null" until a tap replaces it.
        mViewModel.userInfoBean.observe(this){
            if (it != null){
                if (it.data?.openDiary == "1"){
                    isPublic = true
                }else{
                    isPublic = false
                }
                tvPublic = it.data?.openDiary.toString()

                if (it.data?.lockWarning == "1"){
                    isAlert = true
                }else{
                    isAlert = false
                }
                tvAlert = it.data?.lockWarning.toString()

                // Throughout this screen switch_0 is the on image and switch_1 the off image.
                if (isAlert){
                    mBinding.alert.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.switch_0))
                }else{
                    mBinding.alert.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.switch_1))
                }

                if (isPublic){
                    mBinding.publicly.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.switch_0))
                }else{
                    mBinding.publicly.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.switch_1))
                }

            }
        }

    }


    val viewClick = View.OnClickListener {
        when(it.id){
            R.id.toolbar_back -> finish()

            R.id.work -> {
                // Flips only the local flag and image; no request is made and nothing else reads
                // isWork.
                if (isWork){
                    isWork = false
                    mBinding.work.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.switch_1))
                }else{
                    isWork = true
                    mBinding.work.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.switch_0))
                }
            }

            R.id.alert -> {
                if (isAlert){
                    isAlert = false
                    tvAlert = "0"
                    mBinding.alert.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.switch_1))
                    // SetParam carries the diary value second and the warning value fourth with
                    // the other two blank; tvPublic is sent unchanged, so it holds the last loaded
                    // or tapped value.
                    mViewModel.updateUserPurview(this, SetParam("",tvPublic,"",tvAlert))
                }else{
                    isAlert = true
                    tvAlert = "1"
                    mBinding.alert.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.switch_0))
                    mViewModel.updateUserPurview(this, SetParam("",tvPublic,"",tvAlert))
                }
            }

            // Mirrors the alert branch: flag, image and tvPublic change together before the
            // request, so the request carries the new value alongside the current tvAlert.
            R.id.publicly -> {
                if (isPublic){
                    isPublic = false
                    mBinding.publicly.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.switch_1))
                    tvPublic = "0"
                    mViewModel.updateUserPurview(this, SetParam("",tvPublic,"",tvAlert))
                }else{
                    isPublic = true
                    mBinding.publicly.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.switch_0))
                    tvPublic = "1"
                    mViewModel.updateUserPurview(this, SetParam("",tvPublic,"",tvAlert))
                }
            }
        }
    }

}
