/*
 * Response wrapper for one page of diary days, with code, message and success flag.
 */
package com.zaldadex.core.base.bean

data class DiaryListBean(
    val code: Int?,
    val data: DiaryListData?,
    val message: String?,
    val success: Boolean?
)
