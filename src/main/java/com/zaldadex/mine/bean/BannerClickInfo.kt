/*
 * Groups a numeric code, untyped data, a message and a success flag, all nullable.
 */
package com.zaldadex.mine.bean

data class BannerClickInfo(
    val code: Int?,
    val `data`: Any?,
    val message: String?,
    val success: Boolean?
)
