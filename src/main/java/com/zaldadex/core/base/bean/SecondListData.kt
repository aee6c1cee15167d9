package com.zaldadex.core.base.bean

//日记的一条记录
data class SecondListData(
    val id: Long?,
    val label: String?,
    val times: Long?,
    val diaryDate: String?,
    val diaryTime: String?,
    var isPublic: String?
)
