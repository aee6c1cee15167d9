/*
 * Wraps TodayBeanData paging results with nullable code, message and success fields.
 */
package com.zaldadex.mine.bean

data class TodayBean(
    val code: Int?,
    val data: TodayBeanData?,
    val message: String?,
    val success: Boolean?
)
