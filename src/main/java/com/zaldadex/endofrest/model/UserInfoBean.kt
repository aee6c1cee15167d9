/*
 * Response envelope carrying UserInfoBeanData with code, message and success; all fields are
 * nullable.
 */
package com.zaldadex.endofrest.model

data class UserInfoBean(
    val code: Int?,
    val data: UserInfoBeanData?,
    val message: String?,
    val success: Boolean?
)
