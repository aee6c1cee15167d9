package com.zaldadex.endofrest.model

/**
 * typeId is sent as a String and may be null.
 */
data class FindQuestionListParam(var typeId: String?)
