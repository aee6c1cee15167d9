package com.zaldadex.endofrest.model

/**
 * One page of tracks. A null list means treat it as empty.
 */
data class FindBackgroundMusicData(
    val list: List<FindBackgroundMusicBean>?,
    val total: Int?
)
