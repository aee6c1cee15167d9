/*
 * Response envelope whose data is a single nullable Boolean, alongside code, message and success.
 */
package com.zaldadex.endofrest.model

data class ShowRewardByTypeInfo(
    val code: Int?,
    val data: Boolean?,
    val message: String?,
    val success: Boolean?
)
