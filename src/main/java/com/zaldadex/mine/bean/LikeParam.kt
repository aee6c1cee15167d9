/*
 * Mutable paging request for likes, narrowed by type, user id and diary date.
 */
package com.zaldadex.mine.bean

data class LikeParam(
    var pageNo: Int?,
    var pageSize: Int?,
    var type: String?,
    var userId: String?,
    var diaryDate: String?
)
