/*
 * Nullable invite-code fields; vipCode is typed Any?, so it accepts any value or null.
 */
package com.zaldadex.login.ui.model

data class InviteCodeData(
    val code: String?,
    val status: String?,
    val userId: Long?,
    val vipCode: Any?
)
