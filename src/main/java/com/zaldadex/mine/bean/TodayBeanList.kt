/*
 * Immutable list-entry record; every field is nullable, so readers must handle missing values.
 */
package com.zaldadex.mine.bean

data class TodayBeanList(
    val allPraiseCount: Int?,
    val commonUser: CommonUser?,
    val integral: Int?,
    val lockTimes: Long?,
    val statDate: String?,
    val title: String?,
    val userId: Long?,
    val isPraise: String?

)
