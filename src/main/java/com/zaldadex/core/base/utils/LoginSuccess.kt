/*
 * Carries a nullable login success flag, which defaults to null.
 */
package com.zaldadex.core.base.utils

data class LoginSuccess(
    val isSuccess: Boolean? =null
)
