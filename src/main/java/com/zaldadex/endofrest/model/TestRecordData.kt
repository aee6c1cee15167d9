package com.zaldadex.endofrest.model

//测评记录
data class TestRecordData(
    val id: Long?,
    val typeId: Long?,
    val title: String?,
    val score: Int?,
    val result: String?,
    val createTime: String?
)
