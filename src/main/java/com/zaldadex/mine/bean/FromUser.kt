/*
 * Holds one immutable user record in which every field is nullable.
 */
package com.zaldadex.mine.bean

data class FromUser(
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
    val userImage: String?,
    val vipCode: String?
)
