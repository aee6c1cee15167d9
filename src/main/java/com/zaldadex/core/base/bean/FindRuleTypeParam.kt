/*
 * Request body naming the rule type to look up; type may be null.
 */
package com.zaldadex.core.base.bean

data class FindRuleTypeParam(var type: String?)
