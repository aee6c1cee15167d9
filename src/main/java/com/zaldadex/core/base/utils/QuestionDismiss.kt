/*
 * Carries one optional dismiss flag, which stays null unless it is set.
 */
package com.zaldadex.core.base.utils

data class QuestionDismiss(
     val dismiss:Boolean? = null
)
