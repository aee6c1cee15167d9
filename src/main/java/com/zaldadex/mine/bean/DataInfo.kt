/*
 * Holds one page of GoodFriendListBean items alongside nullable paging counters.
 */
package com.zaldadex.mine.bean

data class DataInfo(
    val list: List<GoodFriendListBean>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?
)
