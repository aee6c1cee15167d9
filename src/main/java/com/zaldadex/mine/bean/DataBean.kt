package com.zaldadex.mine.bean

/**
 * Carries one page of ApplyBeanData items with paging counts, and any field may be null.
 */
data class DataBean(
    val total: Int?,
    val pageNum: Int?,
    val pageSize: Int?,
    val size: Int?,
    val pages: Int?,
    val list: List<ApplyBeanData>?
)
