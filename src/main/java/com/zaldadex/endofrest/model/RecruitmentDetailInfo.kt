package com.zaldadex.endofrest.model

/**
 * data is untyped Any, and its shape is not fixed here.
 */
data class RecruitmentDetailInfo(
    val code: Int?,
    val data: Any?,
    val message: String?,
    val success: Boolean?
)
