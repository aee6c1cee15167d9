/*
 * Response envelope whose data payload is typed as NameBeanData, beside code, message and success.
 */
package com.zaldadex.mine.bean

data class PicInfo(
    val code: Int?,
    val data: NameBeanData?,
    val message: String?,
    val success: Boolean?
)
