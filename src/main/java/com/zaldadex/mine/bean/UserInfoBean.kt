/*
 * Immutable record of code, message, success and a UserInfoBeanData payload, each possibly null.
 */
package com.zaldadex.mine.bean

data class UserInfoBean(
    val code: Int?,
    val data: UserInfoBeanData?,
    val message: String?,
    val success: Boolean?
)
