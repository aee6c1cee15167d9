package com.zaldadex.core.base.bean

/**
 * One page of diary days; total counts the days.
 */
data class DiaryListData(
    val list: List<FirstListData>?,
    val total: Int?
)
