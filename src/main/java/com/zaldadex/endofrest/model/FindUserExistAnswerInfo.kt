package com.zaldadex.endofrest.model

/**
 * data tells whether the user has answered the set; position is not sent by the server, the
 * caller keeps the tapped item's index in it.
 */
data class FindUserExistAnswerInfo(
    val code: Int?,
    val data: Boolean?,
    val message: String?,
    val success: Boolean?,
    var position: Int? = null
)
