/*
 * Wraps one optional name string, which is null by default.
 */
package com.zaldadex.core.base.utils

data class NickName(
    val name:String? = null
)
