package com.zaldadex.mine.bean

/**
 * Holds user fields with no defaults: id is a nullable Long, five are Any?, the rest nullable
 * strings.
 */
data class CommonUser(
    val age: Any?,
    val birthDate: Any?,
    val codeUrl: Any?,
    val email: Any?,
    val id: Long?,
    val isAuth: String?,//是否认证
    val isExclusive: Any?,
    val mobile: String?,
    val nickname: String?,
    val realName: String?,
    val sex: String?,
    val userImage: String?,
    val vipCode: String?
)
