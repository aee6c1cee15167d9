package com.zaldadex.mine.bean

/**
 * 获取好友详情的bean类
 */
data class GoodFirendDetailBean(
    val code: Int?,
    val `data`: GoodFirendDetailData?,
    val message: String?,
    val success: Boolean?
)
