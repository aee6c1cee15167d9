/*
 * Wraps an EncourageData page with a nullable code, message and success flag.
 */
package com.zaldadex.mine.bean

data class EncourageInfo(
    val code: Int?,
    val data: EncourageData?,
    val message: String?,
    val success: Boolean?
)
