/*
 * Two string lists, actions and common words; either may be null.
 */
package com.zaldadex.core.base.bean

data class WordsCommonWordsData(
    val actionList: List<String>?,
    val commonWordsList: List<String>?
)
