/*
 * Carries the friend id and remark for an add-friend request; both are mutable and nullable.
 */
package com.zaldadex.mine.bean

data class AddFriendParam(var friendsId:String?, var remarks:String?)
