package com.zaldadex.mine.bean

/**
 * Wraps a nullable BannerData list with nullable code, message and success fields.
 */
data class BannerInfo(
    val code: Int?,
    val `data`: List<BannerData>?,
    val message: String?,
    val success: Boolean?
)
