package com.zaldadex.endofrest.model

/**
 * Envelope for one page of records. data may be null.
 */
data class FindUserTestPagerInfo(
    val code: Int?,
    val data: FindUserTestPagerData?,
    val message: String?,
    val success: Boolean?
)
