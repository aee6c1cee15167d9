package com.zaldadex.endofrest.model

/**
 * data is untyped Any. Read code or success for the outcome.
 */
data class SaveAutoRuleBean(
    val code: Int?,
    val data: Any?,
    val message: String?,
    val success: Boolean?
)
