/*
 * Repeats BadgeList's exact fields as a distinct type, so the two are not interchangeable.
 */
package com.zaldadex.mine.bean

data class BadgeListData(
    val id: Long?,
    val title: String?,
    val imageUrl: String?,
    val obtainDate: String?,
    val obtainDescription: String?
)
