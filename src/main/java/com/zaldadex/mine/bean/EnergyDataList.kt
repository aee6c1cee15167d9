/*
 * Holds one energy change record: balances before and after, amount changed, reason, type and
 * time.
 */
package com.zaldadex.mine.bean

data class EnergyDataList(
    val beforeEnergy: Int?,
    val changeReason: String?,
    val createTime: String?,
    val currentEnergy: Int?,
    val id: Long?,
    val userId: Long?,
    val changed: Int?,
    val type: String?
)
