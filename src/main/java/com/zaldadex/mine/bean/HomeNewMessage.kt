/*
 * Holds a status code, success flag, message and nullable HomeNewMessageData payload; every field
 * may be null.
 */
package com.zaldadex.mine.bean

data class HomeNewMessage(
    val code: Int?,
    val `data`: HomeNewMessageData?,
    val message: String?,
    val success: Boolean?
)
