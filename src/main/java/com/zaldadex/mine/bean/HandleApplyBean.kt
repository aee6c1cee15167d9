/*
 * Result envelope with code, message and success flag; its data field is untyped Any?.
 */
package com.zaldadex.mine.bean

data class HandleApplyBean(
    val code: Int?,
    val `data`: Any?,
    val message: String?,
    val success: Boolean?
)
