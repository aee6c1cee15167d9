/*
 * Models an add-friend response whose request record, code and message may be null.
 */
package com.zaldadex.mine.bean

data class AddFriendBean(
    val code: Int?,
    val `data`: AddFriendData?,
    val message: String?,
    val success: Boolean?
)
