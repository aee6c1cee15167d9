/*
 * Wraps a single nullable Long id, which is its only property.
 */
package com.zaldadex.mine.bean

data class BannerClickParam(
    val id: Long?
)
