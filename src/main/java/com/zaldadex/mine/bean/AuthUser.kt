/*
 * Holds one user's profile record, and every property is nullable, so a value that is not there
 * stays null.
 */
package com.zaldadex.mine.bean

/**
 * Properties typed Any? have no fixed type, so check the type before casting.
 */
data class AuthUser(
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
