/*
 * A list of labels and the default label's name; both may be null.
 */
package com.zaldadex.core.base.bean

data class MatchLabelData(
    val label: List<Label>?,
    val defaultLabel: String?
)
