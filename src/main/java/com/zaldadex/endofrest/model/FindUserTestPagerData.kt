package com.zaldadex.endofrest.model

/**
 * list may be null. Treat that as no records.
 */
data class FindUserTestPagerData(
    val list: List<TestRecordData>?,
    val total: Int?
)
