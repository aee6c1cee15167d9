package com.zaldadex.endofrest.model

/**
 * data carries the new lock's id, which may be null.
 */
data class LockRecordBean(
    val code: Int?,
    val data: LockRecordData?,
    val message: String?,
    val success: Boolean?
)
