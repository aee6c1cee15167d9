/*
 * Has the same code, message and success shape as InviteCodeInfo, but its payload is of type Data.
 */
package com.zaldadex.login.ui.model

data class LoginBean(
    val code: Int?,
    val data: Data?,
    val message: String?,
    val success: Boolean?
)
