/*
 * Wraps a friend search reply's code, message, success flag and payload.
 */
package com.zaldadex.mine.bean

data class SearchFriendInfo(//搜索好友返回
    val code: Int?,
    val data: SearchFriendData?,
    val message: String?,
    val success: Boolean?
)
