/*
 * Carries a single nullable finish flag, which defaults to null.
 */
package com.zaldadex.core.base.utils

data class Finish(
    val finish: Boolean? = null
)
