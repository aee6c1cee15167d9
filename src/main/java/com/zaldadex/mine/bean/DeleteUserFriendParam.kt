package com.zaldadex.mine.bean

/**
 * 删除好友接口请求参数
 */

data class DeleteUserFriendParam(
    var userId: Long? = null,
    var friendsId: Long?

)
