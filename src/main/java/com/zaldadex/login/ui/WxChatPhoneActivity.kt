/*
 * Completes a WeChat login by binding a phone number to the account. The openId and accessToken
 * extras from the launching intent are sent with the phone form through setPerfectUserPhone, and
 * the view model publishes the result in perfectUserPhoneInfo. When that result has code 200, the
 * observer stores token, integral and vipCode with SPManager, posts LoginSuccess(true) on RxBus,
 * calls LoginInterceptChain.loginFinished and closes the screen. It first opens /login/success/per
 * when vipCode is blank. Any other code leaves the screen open.
 */
package com.zaldadex.login.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.loginInterceptor.LoginInterceptChain
import com.zaldadex.core.base.utils.LoginSuccess
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.login.R
import com.zaldadex.login.databinding.ActivityWxChatPhoneBinding
import com.zaldadex.login.ui.viewModel.WxchatPhoneViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.LOGIN_WX_PHONE_ACTIVITY)
class WxChatPhoneActivity : BaseActivity<ActivityWxChatPhoneBinding, WxchatPhoneViewModel>() {

    override fun getLayoutID(): Int = R.layout.activity_wx_chat_phone

    override fun getViewModel(): WxchatPhoneViewModel =
            ViewModelProviders.of(this).get(WxchatPhoneViewModel::class.java)
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.viewModel = mViewModel

        mViewModel.perfectUserPhoneInfo?.observe(
                this, Observer {
            if (it?.code == 200) {
                // integral and vipCode are stored through toString, so a null value is saved as
                // the text "null"; the blank check below reads the raw response value instead.
                SPManager.putString("token", it?.data?.token,this)
                SPManager.putString("integral", it?.data?.integral.toString(),this)
                SPManager.putString("vipCode", it?.data?.vipCode.toString(),this)
                RxBus.getInstance().post(LoginSuccess(true))
                LoginInterceptChain.loginFinished()
                if (it.data?.vipCode.isNullOrBlank()) {
                    finish()
                    ARouter.getInstance().build("/login/success/per").navigation()
                }else{
                    finish()
                }
            }
        }
        )
    }

    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> {
                finish()
            }
            R.id.login_phone_tv_code -> {
                mViewModel.sendVerificationCode(this, mBinding.loginPhoneTvCode)
            }
            R.id.login_phone_bt_agree -> {
                mViewModel.setPerfectUserPhone(
                        this,
                        this,
                        intent.getStringExtra("openId")!!,
                        intent.getStringExtra("accessToken")!!
                )
            }
            R.id.login_phone_bt_reject -> {
                finish()
            }
        }
    }
}
