package com.zaldadex.mine.bean

/**
 * 打赏记录返回结果
 */
data class RewardInfo(
    val code: Int?,
    val data: RewardInfoData?,
    val message: String?,
    val success: Boolean?
)
