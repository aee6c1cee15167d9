package com.zaldadex.core.base.bean

/**
 * A focus label; isCheck is set by the label pickers, not by the server.
 */
data class Label(
    val label: String?,
    val defaultTimes: Int?,
    var isCheck: Boolean? = null
)
