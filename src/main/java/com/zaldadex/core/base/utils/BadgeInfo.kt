package com.zaldadex.core.base.utils

/**
 * Response of badge/findUserBadge: the user's badges.
 */
data class BadgeInfo(
    val code: Int?,
    val `data`: List<BadgeInfoData>?,
    val message: String?,
    val success: Boolean?
)
