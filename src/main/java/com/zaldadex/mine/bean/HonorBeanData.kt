/*
 * Splits honors into owned and not-obtained lists; both lists use the NotObtained element type,
 * and either may be null.
 */
package com.zaldadex.mine.bean

data class HonorBeanData(
    val notObtainedList: List<NotObtained>?,
    val ownedList: List<NotObtained>?
)
