/*
 * Pairs an openId with an accessToken; both are mutable and may be null.
 */
package com.zaldadex.login.ui.model

data class WxchatAuthParmar(
    var openId: String?,
    var accessToken: String?
)
