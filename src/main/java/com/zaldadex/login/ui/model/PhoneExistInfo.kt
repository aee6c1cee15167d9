package com.zaldadex.login.ui.model

/**
 * 手机号是否存在返回
 */
data class PhoneExistInfo(
    val code: Int?,
    val data: Boolean?,
    val message: String?,
    val success: Boolean?
)
