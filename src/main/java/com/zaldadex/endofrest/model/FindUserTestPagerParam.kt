package com.zaldadex.endofrest.model

/**
 * typeId is the top category whose records are listed.
 */
data class FindUserTestPagerParam(
    var pageNo: Int?,
    var pageSize: Int?,
    var typeId: String?
)
