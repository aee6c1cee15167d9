/*
 * Mutable request holding a user id and integer amount; type and date default to null.
 */
package com.zaldadex.mine.bean

data class PayFriendParam(
    var userId:Long?,
    var amount:Int?,
    var type:String? = null,
    var date:String? = null,
)
