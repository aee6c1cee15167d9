/*
 * Holds one friend entry as plain nullable data: names, contact details, lock time, praise and
 * encourage counts, and optional badges.
 */
package com.zaldadex.mine.bean

/**
 * Several fields are typed Any?, so readers must check their runtime type first.
 */
data class GoodFriendListBean(
    val age: Any?,
    val contactsName: Any?,
    val id: Long?,
    val isExclusive: Any?,
    val isFriends: String?,
    val mobile: String?,
    val nameAlias: String?,
    val nickName: String?,
    val realName: String?,
    val userImage: String?,
    val vipCode: String?,
    val allLockTime:Long?,
    val allPraiseCount:Int?,
    val allEncourageCount:Int?,
    val isPraise:String?,
    val badgeList: List<BadgeListData>?
)
