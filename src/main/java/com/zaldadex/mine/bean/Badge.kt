/*
 * Holds one badge's id, title, image URL, obtain date and description, all nullable.
 */
package com.zaldadex.mine.bean

data class Badge(
    val id: Long?,
    val imageUrl: String?,
    val obtainDate: String?,
    val obtainDescription: String?,
    val title: String?
)
