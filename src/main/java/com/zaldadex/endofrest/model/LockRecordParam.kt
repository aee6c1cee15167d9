package com.zaldadex.endofrest.model

/**
 * lockTimes is the planned length in minutes; statDate the day the lock counts for.
 */
data class LockRecordParam(
    var label: String?,
    var lockTimes: Long,
    var startTime: String,
    var statDate: String
)
