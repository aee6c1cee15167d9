/*
 * The RxBus event that DiaryPop listens for to update its label; DiaryPop ignores a null or empty
 * name and never reads times.
 */
package com.zaldadex.core.base.utils

data class MainLabelName(
    val name: String? =null,
    val times: Int? =null
)
