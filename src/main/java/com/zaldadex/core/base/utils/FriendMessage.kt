/*
 * Holds a friend-count change as nullable text, null by default.
 */
package com.zaldadex.core.base.utils

data class FriendMessage(
    val changeFriendCount: String? =null
)
