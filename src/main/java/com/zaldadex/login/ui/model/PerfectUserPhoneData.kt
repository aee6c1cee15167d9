/*
 * Carries the user record held in the data field of PerfectUserPhoneInfo, and every property is
 * nullable.
 */
package com.zaldadex.login.ui.model

/**
 * Several fields, such as email, mobile, nickname and userImage, are typed Any?, so readers must
 * check and cast their runtime type before use.
 */
data class PerfectUserPhoneData(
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
    val token: String?,
    val userImage: Any?,
    val vipCode: String?,
    val weatherAuth: String?,
    val workMode: String?
)
