package com.zaldadex.endofrest.model

/**
 * Reply to a submitted answer. data may be null.
 */
data class AnswerQuestionBean(
    val code: Int?,
    val data: AnswerQuestionData?,
    val message: String?,
    val success: Boolean?
)
