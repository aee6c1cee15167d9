/*
 * Holds nullable counts, split into all-time totals for praise and encouragement and unread counts
 * for diaries, praise and encouragement, plus an apply count.
 */
package com.zaldadex.mine.bean

data class HomeNewMessageData(
    val allEncourageCount: Int?,
    val allPraiseCount: Int?,
    val unReadDiaryCount: Int?,
    val unReadEncourageCount: Int?,
    val unReadPraiseCount: Int?,
    val userApplyCount: Int?
)
