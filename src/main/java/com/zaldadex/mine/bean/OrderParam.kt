/*
 * Mutable order request carrying product id, quantity as text, total money and pay type.
 */
package com.zaldadex.mine.bean

data class OrderParam(
    var productId:String?,
    var productNum:String?,
    var totalMoney:Double?,
    var payType: String?,
)
