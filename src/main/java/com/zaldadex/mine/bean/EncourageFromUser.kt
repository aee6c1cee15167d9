/*
 * Holds nullable user profile fields; those typed Any? have no fixed type, so callers must check
 * or cast each value before use.
 */
package com.zaldadex.mine.bean

data class EncourageFromUser(
    val age: Any?,
    val allEnergy: Any?,
    val birthDate: Any?,
    val codeUrl: Any?,
    val email: Any?,
    val id: Long?,
    val integral: Any?,
    val isAuth: String?,
    val isExclusive: Any?,
    val lockTime: Any?,
    val mobile: String?,
    val nickname: String?,
    val realName: String?,
    val sex: String?,
    val theme: Any?,
    val userImage: Any?,
    val vipCode: String?
)
