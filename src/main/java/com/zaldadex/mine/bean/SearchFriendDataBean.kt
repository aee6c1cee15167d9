/*
 * Holds one user found by a friend search; every field is nullable, and five are typed Any?.
 */
package com.zaldadex.mine.bean

data class SearchFriendDataBean( //查询好友信息
    val age: Any?,
    val contactsName: Any?,
    val id: Long?,
    val isExclusive: Any?,
    val isFriends: String?,
    val mobile: String?,
    val nameAlias: Any?,
    val nickName: String?,
    val realName: String?,
    val userImage: Any?,
    val vipCode: String?
)
