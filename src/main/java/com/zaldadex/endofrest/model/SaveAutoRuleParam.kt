package com.zaldadex.endofrest.model

/**
 * type is a free String, and nothing here limits its values.
 */
data class SaveAutoRuleParam(var type: String?)
