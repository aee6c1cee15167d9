/*
 * Holds the JSON reply to the verification code request: a numeric code, a data string, a message
 * and a success flag.
 */
package com.zaldadex.service

data class VerificationCodeBean(
    val code: Int,
    val `data`: String,
    val message: String,
    val success: Boolean
)
