/*
 * One page of like records plus page number, page size, page count and total.
 */
package com.zaldadex.mine.bean

data class LikeInfoData(
    val list: List<LikeInfoBean>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?
)
