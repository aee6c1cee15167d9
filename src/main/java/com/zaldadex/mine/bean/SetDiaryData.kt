/*
 * Holds one diary record from a set-diary reply; ids are Long, while dates and flags such as
 * delFlag and isPublic are strings.
 */
package com.zaldadex.mine.bean

data class SetDiaryData(
    val client: Any?,
    val createBy: Long?,
    val createTime: String?,
    val currentUserId: Long?,
    val delFlag: String?,
    val diaryDate: String?,
    val id: Long?,
    val ip: Any?,
    val isPublic: String?,
    val label: String?,
    val times: Int?,
    val token: String?,
    val updateBy: Long?,
    val updateTime: String?,
    val userId: Long?,
    val version: Int?
)
