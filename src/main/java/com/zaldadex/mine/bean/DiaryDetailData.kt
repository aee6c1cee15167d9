/*
 * Groups a CommonUserBean, an Owned list and nullable counters; lockTimes is Long while
 * totalLockTimes is Int.
 */
package com.zaldadex.mine.bean

data class DiaryDetailData(
    val allEncourageCount: Int?,
    val allPraiseCount: Int?,
    val commonUser: CommonUserBean?,
    val lockTimes: Long?,
    val newMessageCount: Int?,
    val ownedList: List<Owned>?,
    val totalLockTimes: Int?
)
