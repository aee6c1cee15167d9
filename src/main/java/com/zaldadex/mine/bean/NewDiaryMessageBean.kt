package com.zaldadex.mine.bean

/**
 * 新的点赞
 */
data class NewDiaryMessageBean(
    val description: String?,//日记的内容
    val fromUserId: Long?,//点赞人的用户id
    val id: Long?,//日记的id
    val praiseDate: String?,//点赞时间
    val type: String?,
    val user: User?,
    val userId: Long?
)
