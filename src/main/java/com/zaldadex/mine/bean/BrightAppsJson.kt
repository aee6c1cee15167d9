package com.zaldadex.mine.bean

/**
 * Pairs a nullable app name with a nullable Long bright time.
 */
data class BrightAppsJson(
    val appName:String?,
    val brightTime:Long?
)
