package com.zaldadex.login.ui.model

/**
 * 完善用户资料，手机号请求返回
 */
data class PerfectUserPhoneInfo(
    val code: Int?,
    val data: PerfectUserPhoneData?,
    val message: String?,
    val success: Boolean?
)
