/*
 * Mutable selectable entry whose isCheck flag starts false unless given; every field is nullable.
 */
package com.zaldadex.mine.bean

data class PayCheckBean(
    var item:Long? = null,//ID
    var spec:String? = "",//参数
    var isCheck:Boolean? = false,//是否选中
    var type:String? = null,
)
