package com.zaldadex.endofrest.model

/**
 * data's endType, long and corn stay null until the caller fills them.
 */
data class UnLockBean(
    val code: Int?,
    val data: UnLockData?,
    val message: String?,
    val success: Boolean?
)
