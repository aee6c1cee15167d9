package com.zaldadex.endofrest.model

/**
 * data is a single record and may be null.
 */
data class FindLastTestRecordInfo(
    val code: Int?,
    val data: TestRecordData?,
    val message: String?,
    val success: Boolean?
)
