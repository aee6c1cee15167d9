/*
 * Describes one contact entry; several fields are untyped Any? values, so they need casting before
 * use.
 */
package com.zaldadex.mine.bean

data class ContactBeanData(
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
