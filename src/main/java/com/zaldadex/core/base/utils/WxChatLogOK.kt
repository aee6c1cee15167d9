package com.zaldadex.core.base.utils

/**
 * Event carrying a finished WeChat sign-in; openId and accessToken go to the login request.
 */
data class WxChatLogOK(
    val openId: String? = null,
    val accessToken: String? = null
)
