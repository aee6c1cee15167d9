/*
 * Wraps one optional name string, which stays null unless a value is passed.
 */
package com.zaldadex.core.base.utils

data class NamePopOk(
    val name:String? = null
)
