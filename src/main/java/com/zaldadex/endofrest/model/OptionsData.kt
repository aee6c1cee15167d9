package com.zaldadex.endofrest.model

/**
 * One choice of a question: option is its letter, answer its text; check marks the pick.
 */
data class OptionsData(
    val option: String?,
    val answer: String?,
    var check: Boolean?
)
