/*
 * Holds a reply of code, message, success flag and LockLableData list, with every field nullable.
 */
package com.zaldadex.mine.bean

data class LockLableInfo(
    val code: Int?,
    val `data`: List<LockLableData>?,
    val message: String?,
    val success: Boolean?
)

/**
 * Checks code alone, so a null receiver or null code gives false, and success is ignored.
 */
fun LockLableInfo?.codeSuccess() = this?.code == 200
