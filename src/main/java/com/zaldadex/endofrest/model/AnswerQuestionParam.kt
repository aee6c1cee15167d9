package com.zaldadex.endofrest.model

/**
 * id names the question answered. option may be null.
 */
data class AnswerQuestionParam(
    var id: Long,
    var option: String?
)
