/*
 * Response envelope pairing a nullable DataInfo payload with code, message and success flag.
 */
package com.zaldadex.mine.bean

data class GoodFriendBean(
    val code: Int?,
    val data: DataInfo?,
    val message: String?,
    val success: Boolean?
)
