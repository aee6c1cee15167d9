package com.zaldadex.mine.bean

//锁定标签
data class LockLableData(
    val lockTimes: Int?,
    val statDate: Any?,
    val title: String?
)
