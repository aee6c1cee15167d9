package com.zaldadex.core.base.bean

//日记的一天
data class FirstListData(
    val date: String?,
    val allPraiseCount: Int?,
    val allEncourageCount: Int?,
    val isPraise: String?,//0否1是
    val list: List<SecondListData>?
)
