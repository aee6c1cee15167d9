package com.zaldadex.endofrest.model

import com.zaldadex.core.base.utils.QuestionChoose

/**
 * answerList uses QuestionChoose, the type QuestionPop also builds.
 */
data class SaveQuestionParam(
    var typeId: String?,
    var answerList: List<QuestionChoose>?
)
