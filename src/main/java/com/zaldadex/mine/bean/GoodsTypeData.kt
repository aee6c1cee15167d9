/*
 * One goods option with name, price and spec; only id and type are reassignable.
 */
package com.zaldadex.mine.bean

data class GoodsTypeData(
    var id: String?,
    val name: String?,
    val price: Double?,
    val spec: String?,
   var type: String?
)
