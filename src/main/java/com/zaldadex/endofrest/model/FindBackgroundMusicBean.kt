package com.zaldadex.endofrest.model

/**
 * Same shape as the image item. check marks the chosen track.
 */
data class FindBackgroundMusicBean(
    val title: String?,
    val url: String?,
    var check: Boolean?
)
