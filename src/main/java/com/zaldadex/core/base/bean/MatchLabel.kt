/*
 * Response wrapper carrying a list of labels and a default label name.
 */
package com.zaldadex.core.base.bean

data class MatchLabel(
    val code: Int?,
    val data: MatchLabelData?,
    val message: String?,
    val success: Boolean?
)
