package com.zaldadex.endofrest.model

/**
 * pageNo is required here. pageSize may stay null.
 */
data class FindBackgroundMusicParam(
    var pageSize: Long?,
    var pageNo: Long
)
