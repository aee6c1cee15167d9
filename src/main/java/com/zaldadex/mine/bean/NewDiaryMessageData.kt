/*
 * Holds one page of new diary likes, with its paging counts.
 */
package com.zaldadex.mine.bean

data class NewDiaryMessageData(
    val list: List<NewDiaryMessageBean>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?
)
