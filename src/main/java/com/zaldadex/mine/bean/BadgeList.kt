/*
 * Carries the same five nullable fields as Badge, but as a separate type.
 */
package com.zaldadex.mine.bean

data class BadgeList(
    val id: Long?,
    val title: String?,
    val imageUrl: String?,
    val obtainDate: String?,
    val obtainDescription: String?
)
