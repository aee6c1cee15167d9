package com.zaldadex.mine.bean

/**
 * 获取手机信息
 */
data class GetPhoneData(
    val brightApps: String?,
    val brightAppsJson: List<BrightAppsJsonBean?>?,
    val brightTime: Int?,
    val lockTimes: Long?,
    val allLockTimes:Long?,
    val pickUpCount: Int?,
    val statDate: String?,
    val userId: Long?,
    val words: String?,
    val changePickUpCount: Long?,
    val changeBrightTime: Double?
)
