package com.zaldadex.endofrest.model

/**
 * state is "END" (time is up), "ANSWER_END" (question answered) or "ENERGY_END" (given up,
 * costs energy); realLockTime is in minutes.
 */
data class UnLockParam(
    var id: Long?,
    var realLockTime: Long,
    var endTime: String,
    var state: String,
    var integral: Int
)
