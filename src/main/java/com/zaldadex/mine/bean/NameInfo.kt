/*
 * Wraps a NameBeanData with a numeric code, message and success flag.
 */
package com.zaldadex.mine.bean

data class NameInfo(
    val code: Int?,
    val data: NameBeanData?,
    val message: String?,
    val success: Boolean?
)
