/*
 * Holds one friend request record. Every field is nullable, so callers must handle absent values.
 */
package com.zaldadex.mine.bean

data class AddFriendData(
    val applyTime: String?,
    val applyType: Any?,
    val client: Any?,
    val createBy: Long?,
    val createTime: String?,
    val currentUserId: Long?,
    val dealTime: Any?,
    val delFlag: String?,
    val friendsId: Long?,
    val id: Long?,
    val ip: Any?,
    val isRead: Any?,
    val remarks: String?,
    val status: String?,
    val token: String?,
    val updateBy: Long?,
    val updateTime: String?,
    val userId: Long?,
    val version: Int?
)
