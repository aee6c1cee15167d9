package com.zaldadex.endofrest.model

/**
 * typeId is required. Both paging fields may be null.
 */
data class FindRecommendParam(
    var typeId: String,
    var pageNo: Long?,
    var pageSize: Long?
)
