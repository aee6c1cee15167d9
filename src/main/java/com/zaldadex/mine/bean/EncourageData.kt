/*
 * Holds one page of EncourageBean items with nullable paging counters.
 */
package com.zaldadex.mine.bean

data class EncourageData(
    val list: List<EncourageBean>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?
)
