package com.zaldadex.mine.bean

/**
 * Paging metadata beside list; list and its elements may each be null, so iterate defensively.
 */
data class TodayBeanData(
    val list: List<TodayBeanList?>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?
)
