/*
 * Wraps the response for new diary likes, with status code and page.
 */
package com.zaldadex.mine.bean

data class NewDiaryMessageInfo(
    val code: Int?,
    val data: NewDiaryMessageData?,
    val message: String?,
    val success: Boolean?
)

/**
 * Gives false for a null receiver or null code; success is not checked.
 */
fun NewDiaryMessageInfo?.codeSuccess() = this?.code == 200
