package com.zaldadex.mine.bean

//search list parmas
data class SearchFriendParam(//获取好友requestparameter
    var pageNo: Int?,
    var pageSize: Int?,
    var searchName: String?
)
