/*
 * Holds the user profile nested in each reward record's commonUser; every field is nullable, and
 * several are typed Any? with no fixed type.
 */
package com.zaldadex.mine.bean

data class RewardBeanCommonUser(
    val age: Any?,
    val birthDate: Any?,
    val codeUrl: Any?,
    val email: Any?,
    val id: Long?,
    val isAuth: String?,
    val isExclusive: Any?,
    val mobile: String?,
    val nickname: String?,
    val realName: String?,
    val sex: String?,
    val userImage: String?,
    val vipCode: String?
)
