package com.zaldadex.endofrest.model

/**
 * endType, long and corn are filled in by the caller from its own request.
 */
data class UnLockData(
    val allEnergy: Int?,
    val integral: Int?,
    val nickname: String?,
    val userImage: String?,
    var endType: String?,
    var long: Long?,
    var corn: Int?
)
