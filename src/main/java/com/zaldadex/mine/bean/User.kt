/*
 * Immutable user record with every field nullable; age, birthDate, codeUrl, email and realName are
 * typed Any?, so callers must check their runtime type before use.
 */
package com.zaldadex.mine.bean

data class User(
    val age: Any?,
    val birthDate: Any?,//出生日期
    val codeUrl: Any?,
    val email: Any?,
    val id: Long?,
    val isAuth: String?,
    val isExclusive: String?,
    val lockWarning: String?,
    val mobile: String?,
    val nickname: String?,
    val realName: Any?,
    val sex: String?,
    val userImage: String?,
    val vipCode: String?

)
