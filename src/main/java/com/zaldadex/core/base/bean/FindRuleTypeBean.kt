/*
 * Response wrapper for a rule-type lookup, carrying its type and exchange ratio.
 */
package com.zaldadex.core.base.bean

data class FindRuleTypeBean(
    val code: Int?,
    val data: FindRuleTypeData?,
    val message: String?,
    val success: Boolean?
)
