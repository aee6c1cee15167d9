/*
 * Groups a BrightAppsJson list with brightTime and pickUpCount Long values, where any field may be
 * null.
 */
package com.zaldadex.mine.bean

data class LockRecordSaveParam(
    val brightAppsJson: List<BrightAppsJson>?,
    val brightTime: Long?,
    val pickUpCount: Long?
)
