package com.zaldadex.endofrest.model

/**
 * data lists questions, and each may carry a null optionsList.
 */
data class FindQuestionListInfo(
    val code: Int?,
    val data: List<QuestionData>?,
    val message: String?,
    val success: Boolean?
)
