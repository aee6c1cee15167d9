package com.zaldadex.endofrest.model

/**
 * isTrue is a String, not a Boolean, so compare it with "1".
 */
data class AnswerQuestionData(
    val isTrue: String?,//0错1对
    val realAnswer: String?
)
