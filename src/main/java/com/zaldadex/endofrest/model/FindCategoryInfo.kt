package com.zaldadex.endofrest.model

/**
 * MainFragment uses data only when code is 200 and data is non-null.
 */
data class FindCategoryInfo(
    val code: Int?,
    val data: List<FindCategoryData>?,
    val message: String?,
    val success: Boolean?
)
