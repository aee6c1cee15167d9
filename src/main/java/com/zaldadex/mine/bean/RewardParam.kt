package com.zaldadex.mine.bean

/**
 * 打赏的参数
 */
data class RewardParam(
    var pageNo: Int?,
    var pageSize: Int?
)
