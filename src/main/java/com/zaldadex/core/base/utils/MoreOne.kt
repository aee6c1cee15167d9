/*
 * Carries one optional click flag, which stays null unless it is set.
 */
package com.zaldadex.core.base.utils

data class MoreOne(
    val click:Boolean? = null
)
