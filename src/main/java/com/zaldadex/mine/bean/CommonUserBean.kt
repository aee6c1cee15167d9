/*
 * Holds one user's profile as a data class, so two instances are equal when all their fields
 * match.
 */
package com.zaldadex.mine.bean

/**
 * Every property is nullable, and several are typed Any?, so readers must null-check and cast
 * before use.
 */
data class CommonUserBean(
    val age: Int?,
    val allEnergy: Int?,
    val birthDate: String?,
    val codeUrl: Any?,
    val email: Any?,
    val id: Long?,
    val integral: Int?,
    val isAuth: String?,
    val isExclusive: Any?,
    val lockTime: Long?,
    val mobile: Any?,
    val nickname: String?,
    val realName: String?,
    val sex: String?,
    val theme: Any?,
    val userImage: String?,
    val vipCode: Any?
)
