/*
 * Offers phone or WeChat login. The phone choice opens the "/login/phone/login" route through
 * ARouter. The WeChat choice starts the WeChat SDK login, and the result comes back over RxBus as
 * WxChatLogOK. Its openId and accessToken are then handed to LoginViewModel for the server login.
 * Each choice finishes this screen first.
 */
package com.zaldadex.endofrest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.WXchat.WxLogin
import com.zaldadex.core.base.utils.WxChatLogOK
import com.zaldadex.endofrest.databinding.ActivityLoginBinding
import com.zaldadex.endofrest.viewModel.LoginViewModel
import com.zaldadex.login.ui.model.WxchatAuthParmar
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager
import rx.Subscription

@Route(path = RouterManager.Activities.LOGIN_ACTIVITY)
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // The RxBus subscription outlives the activity, which finishes before WeChat answers; a
        // later login screen ends it, so one WeChat answer sends one login request.
        mBinding.viewClick = viewClick
        wxLogin?.unsubscribe()
        wxLogin = RxBus.getInstance().toObservable<WxChatLogOK>(WxChatLogOK::class.java)
            ?.subscribe { t ->
                t?.let {
                        // Called only for a non-null event. The activity is passed twice, as the
                        // two context or owner arguments the view model expects.
                        mViewModel.getWeChatLogin(this, this, WxchatAuthParmar(it.openId, it.accessToken))
                }
            }
    }

    /**
     * 点击事件
     */
    val viewClick: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            // Back only closes the screen, and no login starts.
            R.id.toolbar_back ->
                finish()

            R.id.login_bt_phone -> {
                // The screen closes before navigating, so the phone login screen replaces it
                // instead of stacking on top.
                finish()
                ARouter.getInstance().build("/login/phone/login").navigation()
            }

            R.id.login_bt_wechat -> {
                finish()
                // initWx runs before loginWx so the WeChat API is set up before the auth request.
                // The answer arrives through the static subscription even though this activity has
                // finished.
                WxLogin.initWx(this)
                WxLogin.loginWx(this)
            }


        }

    }


    override fun getViewModel(): LoginViewModel
        = ViewModelProviders.of(this).get(LoginViewModel::class.java)

    override fun getLayoutID(): Int
        = R.layout.activity_login

    companion object {
        /**
         * Kept in the companion object, so one subscription is shared by every LoginActivity
         * instance.
         */
        private var wxLogin: Subscription? = null
    }
}
