package com.zaldadex.endofrest.model

/**
 * data is the saved record, in the same TestRecordData shape.
 */
data class SaveQuestionInfo(
    val code: Int?,
    val data: TestRecordData?,
    val message: String?,
    val success: Boolean?
)
