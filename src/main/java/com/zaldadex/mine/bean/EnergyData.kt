/*
 * Holds one page of EnergyDataList items, nullable paging counters, and allEnergy beside them.
 */
package com.zaldadex.mine.bean

data class EnergyData(
    val list: List<EnergyDataList>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?,
    val allEnergy: Int?,//总能量
)
