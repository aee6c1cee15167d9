/*
 * Wraps one nullable SetPublicData with nullable code, message and success fields.
 */
package com.zaldadex.mine.bean

data class SetPublicInfo(
    val code: Int?,
    val data: SetPublicData?,
    val message: String?,
    val success: Boolean?
)
