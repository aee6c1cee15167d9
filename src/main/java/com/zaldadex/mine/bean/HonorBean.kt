/*
 * Holds a status code, success flag, message and nullable HonorBeanData payload, all nullable.
 */
package com.zaldadex.mine.bean

data class HonorBean(
    val code: Int?,
    val data: HonorBeanData?,
    val message: String?,
    val success: Boolean?
)
