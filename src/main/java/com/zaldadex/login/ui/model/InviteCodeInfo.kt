/*
 * Wraps an InviteCodeData payload with a numeric code, a message and a success flag, all nullable.
 */
package com.zaldadex.login.ui.model

data class InviteCodeInfo(
    val code: Int?,
    val data: InviteCodeData?,
    val message: String?,
    val success: Boolean?
)
