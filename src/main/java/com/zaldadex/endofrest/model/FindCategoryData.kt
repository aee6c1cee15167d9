package com.zaldadex.endofrest.model

/**
 * code picks the colours of a top category's screen and its banners.
 */
data class FindCategoryData(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val code: String?
)
