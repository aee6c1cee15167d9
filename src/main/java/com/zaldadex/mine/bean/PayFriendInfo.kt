/*
 * Response envelope with status code, message, success flag and an untyped data payload.
 */
package com.zaldadex.mine.bean

data class PayFriendInfo(
    val code: Int?,
    val data: Any?,
    val message: String?,
    val success: Boolean?
)
