package com.zaldadex.core.base.utils

/**
 * Event signalling a WeChat payment that went through.
 */
data class WxPayBus(
    val success: Boolean? = null
)
