package com.zaldadex.mine.bean

/**
 * Pairs a nullable app name with brightTime held as Int, not Long.
 */
data class BrightAppsJsonBean(
    val appName:String?,
    val brightTime:Int?
)
