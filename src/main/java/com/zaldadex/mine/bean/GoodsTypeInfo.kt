/*
 * Wraps a result code, message, success flag and a possibly null list of goods options.
 */
package com.zaldadex.mine.bean

data class GoodsTypeInfo(
    val code: Int?,
    val `data`: List<GoodsTypeData>?,
    val message: String?,
    val success: Boolean?
)
