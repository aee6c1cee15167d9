package com.zaldadex.mine.bean

/**
 * 获取手机信息的bean
 */
data class GetPhoneInfo(
    val code: Int?,
    val `data`: GetPhoneData?,
    val message: String?,
    val success: Boolean?
)

fun GetPhoneInfo?.codeSuccess() = this?.code == 200
