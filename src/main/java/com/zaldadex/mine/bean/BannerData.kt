/*
 * Holds one banner entry; every field is nullable and defaults to null when omitted.
 */
package com.zaldadex.mine.bean

data class BannerData(
    val customerName: Any? = null,
    val endTime: String? = null,
    val id: Long? = null,
    val name: String? = null,
    val placeName: Any? = null,
    val startTime: String? = null,
    val type: String? = null,
    val urlAddress: String? = null
)
