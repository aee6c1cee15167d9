/*
 * Holds one nullable id string, declared var so it can be reassigned.
 */
package com.zaldadex.mine.bean

data class DiaryDetailParam(
    /**
     * 用户id
     */
    var id: String?
)
