/*
 * Shows the WeChat login screen and supplies its layout and LoginWeChatViewModel to BaseActivity.
 * initViews binds only the click listener. initImmersionBar sets a dark status-bar font and makes
 * the layout fit system windows.
 */
package com.zaldadex.login.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.login.R
import com.zaldadex.login.databinding.ActivityLoginWeChatBinding
import com.zaldadex.login.ui.viewModel.LoginWeChatViewModel
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.LOGIN_WE_CHAT_ACTIVITY)
class LoginWeChatActivity :
    BaseActivity<ActivityLoginWeChatBinding, LoginWeChatViewModel>() {

    override fun getLayoutID(): Int = R.layout.activity_login_we_chat

    override fun getViewModel(): LoginWeChatViewModel =
        ViewModelProviders.of(this).get(LoginWeChatViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
    }

    override fun initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this).apply {
            statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            fitsSystemWindows(true)//解决状态栏和布局重叠问题
            init()
        }
    }

    /**
     * Only the toolbar back button is handled, and it closes the activity; clicks from any other
     * view do nothing.
     */
    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> {
                finish()
            }
        }
    }
}
