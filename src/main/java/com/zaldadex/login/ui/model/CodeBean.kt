/*
 * Holds the reply to the verification-code request, with its status fields.
 */
package com.zaldadex.login.ui.model

data class CodeBean(
    val code: Int,
    val data: String,
    val message: String,
    val success: Boolean
)
