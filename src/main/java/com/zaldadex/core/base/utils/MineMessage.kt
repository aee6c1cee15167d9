/*
 * Holds one optional changeCount string, which stays null unless a value is given.
 */
package com.zaldadex.core.base.utils

data class MineMessage(
    val changeCount:String? = null
)
