/*
 * Empty view model for the WeChat login screen; initData does nothing.
 */
package com.zaldadex.login.ui.viewModel

import com.zaldadex.core.base.BaseViewModel

class LoginWeChatViewModel: BaseViewModel() {
    override fun initData() {
    }
}
