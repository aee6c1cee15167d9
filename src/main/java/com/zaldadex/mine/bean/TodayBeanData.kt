package com.zaldadex.mine.bean

/**
 * Paging metadata beside list; list may be null.
 */
data class TodayBeanData(
    val list: List<TodayBeanList>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?
)
