package com.zaldadex.mine.bean

/**
 * 搜索好友的分页结果
 */
data class SearchFriendData(
    val list: MutableList<SearchFriendDataBean>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?
)
