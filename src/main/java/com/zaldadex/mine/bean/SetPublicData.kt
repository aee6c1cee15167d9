/*
 * Holds one record's values, including isPublic, diaryDate, label and audit fields such as
 * createBy and updateTime; every property is nullable and read-only.
 */
package com.zaldadex.mine.bean

data class SetPublicData(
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
