package com.zaldadex.mine.bean

/**
 * 打赏记录实体
 */
data class RewardBean(
    val amount: Int?,
    val commonUser: RewardBeanCommonUser?,
    val description: String?,
    val rewardDate: String?,
    val rewardUserId: Long?,
    val type: String?,
    val userId: Long?
)
