package com.zaldadex.mine.bean

/**
 * 打赏记录返回的数据实体
 */

data class RewardInfoData(
    val list: MutableList<RewardBean>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?
)
