/*
 * Wraps a DiaryDetailData payload with a nullable code, message and success flag.
 */
package com.zaldadex.mine.bean

data class DiaryDetailInfo(
    val code: Int?,
    val data: DiaryDetailData?,
    val message: String?,
    val success: Boolean?
)
