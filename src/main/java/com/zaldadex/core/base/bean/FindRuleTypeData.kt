/*
 * A rule type and the exchange ratio given for it; both may be null.
 */
package com.zaldadex.core.base.bean

data class FindRuleTypeData(
    val type: String?,
    val exchangeRatio: Double?
)
