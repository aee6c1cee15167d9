/*
 * Wraps an ExchangeOrderData payload with nullable code, message and success fields.
 */
package com.zaldadex.mine.bean

data class ExchangeOrderInfo(
    val code: Int?,
    val data: ExchangeOrderData?,
    val message: String?,
    val success: Boolean?
)
