/*
 * Holds one encouragement record's fields as read-only values. Every property is nullable, so an
 * absent value is simply null.
 */
package com.zaldadex.mine.bean

/**
 * Properties typed Any? can hold a value of any type, with no narrower type checked.
 */
data class SetEncourageData(
    val client: Any?,
    val createBy: Long?,
    val createTime: String?,
    val currentUserId: Long?,
    val delFlag: String?,
    val description: Any?,
    val diaryDate: String?,
    val diaryId: Any?,
    val fromUserId: Long?,
    val id: Long?,
    val ip: Any?,
    val isRead: Any?,
    val praiseDate: String?,
    val praiseDay: String?,
    val status: Any?,
    val token: String?,
    val updateBy: Long?,
    val updateTime: String?,
    val userId: Long?,
    val version: Int?
)
