package com.zaldadex.endofrest.model

/**
 * All three fields are non-null types, so none can be omitted.
 */
data class FindQuestionTypeParam(
    var typeId: String,
    var pageNo: Long,
    var pageSize: Long
)
