/*
 * Carries one optional out flag, which stays null unless it is set.
 */
package com.zaldadex.core.base.utils

data class OutLogin(
    val out:Boolean? = null
)
