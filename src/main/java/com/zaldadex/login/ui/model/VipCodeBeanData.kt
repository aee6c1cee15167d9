/*
 * Holds one user record: profile details, string-valued authorization flags, VIP code, lock time
 * and token. Every property is nullable and several are typed Any?, so readers must null-check and
 * cast them.
 */
package com.zaldadex.login.ui.model

/**
 * As a data class, equals, hashCode and copy cover all properties, including the untyped Any?
 * ones.
 */
data class VipCodeBeanData(
    val addressAuth: String?,
    val age: Int?,
    val allEnergy: Int?,
    val birthDate: String?,
    val codeUrl: Any?,
    val email: Any?,
    val healthSportAuth: String?,
    val id: Long?,
    val integral: Int?,
    val isAuth: String?,
    val isNewRegister: Any?,
    val lockTime: Int?,
    val lockTimeStr: Any?,
    val mailListAuth: String?,
    val mobile: Any?,
    val networkAuth: String?,
    val nickname: Any?,
    val openDiary: String?,
    val pictureAuth: String?,
    val realName: String?,
    val sex: String?,
    val theme: Any?,
    val token: Any?,
    val userImage: Any?,
    val vipCode: String?,
    val weatherAuth: String?,
    val workMode: String?
)
