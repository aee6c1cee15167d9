/*
 * Holds an optional isDismiss flag that stays null unless a value is passed.
 */
package com.zaldadex.core.base.utils

data class ToChoose(val isDismiss: Boolean? = null)
