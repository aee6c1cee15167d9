package com.zaldadex.endofrest.model

/**
 * pageNo must always be given. pageSize may be left null.
 */
data class FindBackgroundImageParam(
    var pageSize: Long?,
    var pageNo: Long
)
