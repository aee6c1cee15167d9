/*
 * Holds an optional isDelete flag; it defaults to null, so it can stay unset.
 */
package com.zaldadex.core.base.utils

data class DeleteFriend(val isDelete: Boolean? = null)
