/*
 * Holds the fields of a payment order, all nullable strings; only type can be reassigned after
 * construction.
 */
package com.zaldadex.mine.bean

data class OrderInfoData(
    val appid: String?,
    val noncestr: String?,
    val orderId: String?,
    val packageName: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: String?,
    var type: String?,
)
