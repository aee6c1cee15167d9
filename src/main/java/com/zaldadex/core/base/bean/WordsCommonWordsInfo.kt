/*
 * Response wrapper for the action and common-word lists, with code, message and success flag.
 */
package com.zaldadex.core.base.bean

data class WordsCommonWordsInfo(
    val code: Int?,
    val data: WordsCommonWordsData?,
    val message: String?,
    val success: Boolean?
)
