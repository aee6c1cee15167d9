/*
 * Groups product, quantity as a String, Double total and payment type, all nullable and mutable.
 */
package com.zaldadex.mine.bean

data class ExchangeOrderParam(
    var productId: String?,
    var productNum: String?,
    var totalMoney: Double?,
    var payType: String?
)
