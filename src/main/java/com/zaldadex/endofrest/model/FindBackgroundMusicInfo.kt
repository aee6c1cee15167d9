package com.zaldadex.endofrest.model

/**
 * Envelope for one music page. data may be null.
 */
data class FindBackgroundMusicInfo(
    val code: Int?,
    val data: FindBackgroundMusicData?,
    val message: String?,
    val success: Boolean?
)
