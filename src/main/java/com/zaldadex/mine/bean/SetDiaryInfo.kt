/*
 * Wraps a set-diary reply's code, message, success flag and record.
 */
package com.zaldadex.mine.bean

data class SetDiaryInfo(//设置日记返回
    val code: Int?,
    val data: SetDiaryData?,
    val message: String?,
    val success: Boolean?
)
