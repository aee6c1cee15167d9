/*
 * Pairs a SetEncourageData with a nullable code, message and success flag.
 */
package com.zaldadex.mine.bean

data class SetEncourageInfo(
    val code: Int?,
    val data: SetEncourageData?,
    val message: String?,
    val success: Boolean?
)
