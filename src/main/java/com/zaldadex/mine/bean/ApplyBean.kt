/*
 * Models an apply response and adds a success check.
 */
package com.zaldadex.mine.bean

data class ApplyBean(
    val code: Int?,
    val `data`: DataBean?,
    val message: String?,
    val success: Boolean?
)

/**
 * This returns true only when the code is 200. A null bean or a null code gives false, and the
 * success flag is not checked.
 */
fun ApplyBean?.codeSuccess() = this?.code == 200
