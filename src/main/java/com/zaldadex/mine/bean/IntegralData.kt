/*
 * Combines one page of IntegralList entries and its paging numbers with integral, energy and
 * today's integral totals, all nullable.
 */
package com.zaldadex.mine.bean

data class IntegralData(
    val list: List<IntegralList>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?,
    val integral: Int?,
    val allEnergy: Int?,
    val todayAddIntegral: Int?
)
