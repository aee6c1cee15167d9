/*
 * Holds a status code, success flag, message and nullable IntegralData payload, all nullable.
 */
package com.zaldadex.mine.bean

data class IntegralBean(
    val code: Int?,
    val `data`: IntegralData?,
    val message: String?,
    val success: Boolean?
)
