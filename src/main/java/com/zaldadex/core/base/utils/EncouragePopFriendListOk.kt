/*
 * Holds the nullable encourage and action strings, both defaulting to null.
 */
package com.zaldadex.core.base.utils

data class EncouragePopFriendListOk(
    val encourage: String? =null,
    val action: String? =null,
)
