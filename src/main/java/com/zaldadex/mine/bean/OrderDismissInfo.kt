/*
 * Response for an order dismissal; data is untyped and every field nullable.
 */
package com.zaldadex.mine.bean

data class OrderDismissInfo(
    val code: Int?,
    val data: Any?,
    val message: String?,
    val success: Boolean?
)
