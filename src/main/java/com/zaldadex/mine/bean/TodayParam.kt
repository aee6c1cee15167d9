/*
 * Mutable holder of pageSize, pageNo and type; each field is a var and may be null.
 */
package com.zaldadex.mine.bean

data class TodayParam(
   var pageSize:Int?,
    var pageNo:Int?,
    var type:String?,

)
