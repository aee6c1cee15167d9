/*
 * Holds one mutable id, typed String, unlike the Long id in GoodFirendDetailData.
 */
package com.zaldadex.mine.bean

data class GoodFriendDetailParam(
    var id: String?,
)
