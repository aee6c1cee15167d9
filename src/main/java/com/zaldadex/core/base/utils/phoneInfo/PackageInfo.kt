package com.zaldadex.core.base.utils.phoneInfo

import android.graphics.drawable.Drawable

/**
 * One app's use over a day: launches, time in the foreground (ms), name and icon.
 */
class PackageInfo(
    private val mUsedCount: Int,
    private val mUsedTime: Long,
    private val mAppName: String?,
    private val mIcon: Drawable?
) {
    /**
     * Values are fixed at creation; there are no setters.
     */
    fun getmUsedCount() = mUsedCount

    fun getmUsedTime() = mUsedTime

    fun getmAppName() = mAppName

    fun getmIcon() = mIcon
}
