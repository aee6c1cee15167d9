package com.zaldadex.endofrest.model

/**
 * list may be null. Treat that as an empty page.
 */
data class FindBackgroundImageData(
    val list: List<FindBackgroundImageBean>?,
    val total: Int?
)
