/*
 * Result handed to the diary popup's callback: the label, the year-month-day date text and the
 * duration in minutes (hour * 60 + minute).
 */
package com.zaldadex.core.base.utils

data class DiaryPopOk(
    val labelName: String? = null,
    val date: String? = null,
    val long: Int? = null
)
