package com.zaldadex.endofrest.model

//题目
data class QuestionData(
    val id: Long?,
    val title: String?,
    val optionsList: List<OptionsData>?
)
