/*
 * Holds an optional finish flag, which is null when not supplied.
 */
package com.zaldadex.core.base.utils

data class TrueFinish(
    val finish: Boolean? = null
)
