/*
 * Paging input: page number and page size, both mutable and nullable.
 */
package com.zaldadex.mine.bean

data class EnergyParam(
    var pageSize: Int?,
    var pageNo: Int?
)
