package com.zaldadex.mine.bean

/**
 * 查询好友申请列表 param
 * */
data class FriendApplyParam(
    var pageSize: Int?,
    var pageNo: Int?
)
