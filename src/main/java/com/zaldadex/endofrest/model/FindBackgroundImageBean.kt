package com.zaldadex.endofrest.model

/**
 * check is mutable so a list can mark the chosen image in place.
 */
data class FindBackgroundImageBean(
    val title: String?,
    val url: String?,
    var check: Boolean?
)
