package com.zaldadex.core.base.bean

/**
 * status "0" gives the like, "1" takes it back; type is "friend" or "diary".
 */
data class SetLikeParam(
    var userId: Long?,
    var diaryDate: String?,
    var status: String,
    var type: String
)
