/*
 * Describes one encourage entry, including its sender as an EncourageFromUser.
 */
package com.zaldadex.mine.bean

/**
 * diaryId, isRead, praiseDay and replyId are typed Any?, so readers must check their runtime type
 * before use.
 */
data class EncourageBean(
    val actions: String?,
    val diaryDate: String?,
    val diaryId: Any?,
    val encourage: String?,
    val fromUser: EncourageFromUser?,
    val fromUserId: Long?,
    val isRead: Any?,
    val praiseDate: String?,
    val praiseDay: Any?,
    val replyId: Any?,
    val userId: Long?,
    val id: Long?
)
