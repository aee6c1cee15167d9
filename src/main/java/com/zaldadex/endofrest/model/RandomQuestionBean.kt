package com.zaldadex.endofrest.model

/**
 * QuestionPop shows data only when code is 200.
 */
data class RandomQuestionBean(
    val code: Int?,
    val data: QuestionData?,
    val message: String?,
    val success: Boolean?
)
