/*
 * Response wrapper with a status code, message, success flag and a nullable page of likes.
 */
package com.zaldadex.mine.bean

data class LikeInfo(
    val code: Int?,
    val `data`: LikeInfoData?,
    val message: String?,
    val success: Boolean?
)
