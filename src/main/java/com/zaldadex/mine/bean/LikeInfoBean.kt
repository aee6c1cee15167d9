/*
 * One like record linking a sender, shown via FromUser, to a user and diary date, with a read flag
 * held as a string.
 */
package com.zaldadex.mine.bean

data class LikeInfoBean(
    val description: String?,
    val diaryDate: String?,
    val diaryId: Any?,
    val fromUser: FromUser?,
    val fromUserId: Long?,
    val isRead: String?,
    val praiseDate: String?,
    val praiseDay: String?,
    val userId: Long?
)
