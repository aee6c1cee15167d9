/*
 * Holds a nullable nickname with no default value, so callers must always pass it.
 */
package com.zaldadex.mine.bean

data class ToUser(
    val nickname: String?,
)
