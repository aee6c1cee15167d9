/*
 * Wraps a paged question-type result with a response code, message and success flag.
 */
package com.zaldadex.endofrest.model

data class FindQuestionTypeInfo(
    val code: Int?,
    val data: FindQuestionTypeData?,
    val message: String?,
    val success: Boolean?
)
