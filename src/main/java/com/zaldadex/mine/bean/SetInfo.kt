/*
 * Pairs a SetInfoData with a nullable code, message and success flag.
 */
package com.zaldadex.mine.bean

data class SetInfo(
    val code: Int?,
    val `data`: SetInfoData?,
    val message: String?,
    val success: Boolean?
)
