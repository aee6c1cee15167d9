package com.zaldadex.core.base.utils

/**
 * Event sent when a background track is picked; its url is stored under "musicUrl".
 */
data class ChangeMusic(
    val title: String? = null
)
