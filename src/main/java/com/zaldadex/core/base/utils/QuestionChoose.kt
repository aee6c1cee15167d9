/*
 * Pairs an optional id with an optional option string, both null by default.
 */
package com.zaldadex.core.base.utils

data class QuestionChoose(
    val id:Long? = null,
    val option:String? = null
)
