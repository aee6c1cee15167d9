package com.zaldadex.core.base.utils

/**
 * Event signalling a WeChat payment that failed or was cancelled.
 */
data class WxPayFailare(
    val failed: Boolean? = null
)
