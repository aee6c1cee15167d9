package com.zaldadex.login.ui.model

/**
 * Wraps a status code, message, success flag and optional WxchatAuthInfoData payload, all
 * nullable.
 */
data class WxchatAuthInfo(
    val code: Int?,
    val `data`: WxchatAuthInfoData?,
    val message: String?,
    val success: Boolean?
)
