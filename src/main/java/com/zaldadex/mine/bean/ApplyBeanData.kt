/*
 * Holds one friend application record, including the user linked to it.
 */
package com.zaldadex.mine.bean

data class ApplyBeanData(
    val applyTime: String?,
    val applyType: Any?,
    val authUser: AuthUser?,
    val dealTime: Any?,
    val friendsId: Long?,
    val id: Long?,
    val isRead: Any?,
    val nameAlias: Any?,
    val remarks: String?,
    var status: String?,
    val userId: Long?
)
