/*
 * Holds nullable paging values and a Long userId, all reassignable vars.
 */
package com.zaldadex.mine.bean

data class DiaryListParam(
    /**
     * 每页大小
     */
    var pageSize: Int?,
    /**
     * 页码
     */
    var pageNo: Int?,
    /**
     * 日记所属用户id
     */
    var userId: Long?
)
