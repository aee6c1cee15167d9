/*
 * Immutable record of an obtained item: id, image URL, obtain date, description and title.
 */
package com.zaldadex.mine.bean

data class Owned(
    val id: Long?,
    val imageUrl: String?,
    val obtainDate: String?,
    val obtainDescription: String?,
    val title: String?
)
