/*
 * Holds one user's profile values, such as token, vipCode, nickname and the per-feature auth
 * strings.
 */
package com.zaldadex.login.ui.model

/**
 * Every property is nullable, so an absent value stays null and readers must check before use; id
 * is a Long while the counters are Int.
 */
data class Data(
    val addressAuth: String?,
    val age: Int?,
    val allEnergy: Int?,
    val birthDate: String?,
    val codeUrl: String?,
    val email: String?,
    val healthSportAuth: String?,
    val id: Long?,
    val integral: Int?,
    val isAuth: String?,
    val isNewRegister: String?,
    val lockTime: Int?,
    val lockTimeStr: String?,
    val mailListAuth: String?,
    val mobile: String?,
    val networkAuth: String?,
    val nickname: String?,
    val openDiary: String?,
    val pictureAuth: String?,
    val realName: String?,
    val sex: String?,
    val theme: String?,
    val token: String?,
    val userImage: String?,
    val vipCode: String?,
    val weatherAuth: String?,
    val workMode: String?
)
