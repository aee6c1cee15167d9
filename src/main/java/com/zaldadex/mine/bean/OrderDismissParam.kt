/*
 * Request body naming the product to dismiss; productId is mutable and nullable.
 */
package com.zaldadex.mine.bean

data class OrderDismissParam(
    var productId : String?
)
