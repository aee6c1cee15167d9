/*
 * Wraps a result with code, message, success flag and a mutable status.
 */
package com.zaldadex.mine.bean

data class SetLikeInfo(
    val code: Int?,
    val data: Any?,
    val message: String?,
    val success: Boolean?,
    var status: String?
)
