package com.zaldadex.endofrest.model

/**
 * data holds totals after saving and may be null.
 */
data class SaveIntegralBean(
    val code: Int?,
    val data: SaveIntegralData?,
    val message: String?,
    val success: Boolean?
)
