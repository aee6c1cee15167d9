/*
 * Response wrapper whose data is an OrderInfoData; every field may be null.
 */
package com.zaldadex.mine.bean

data class OrderInfo(
    val code: Int?,
    val data: OrderInfoData?,
    val message: String?,
    val success: Boolean?
)
