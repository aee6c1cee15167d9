package com.zaldadex.endofrest.model

/**
 * Paging uses Int here, where the background params use Long.
 */
data class RecruitmentListParam(
    var pageNo: Int?,
    var pageSize: Int?
)
