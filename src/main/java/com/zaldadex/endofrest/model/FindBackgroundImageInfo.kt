package com.zaldadex.endofrest.model

/**
 * data and its list may each be null. Check both before use.
 */
data class FindBackgroundImageInfo(
    val code: Int?,
    val data: FindBackgroundImageData?,
    val message: String?,
    val success: Boolean?
)
