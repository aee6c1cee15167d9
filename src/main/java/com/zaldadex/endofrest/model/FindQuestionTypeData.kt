/*
 * Holds one page of question-type entries plus paging counters; every field may be null.
 */
package com.zaldadex.endofrest.model

data class FindQuestionTypeData(
    val list: List<FindQuestionTypeDataBean>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pages: Int?,
    val size: Int?,
    val total: Int?
)
