package com.zaldadex.login.ui.model

/**
 * Only allEnergy, integral, lockWarning, token and vipCode have concrete types; every other field is Any?,
 * so callers must check or cast before use. Each property is nullable and has no default, so every
 * argument must be passed, even when null.
 */
data class WxchatAuthInfoData(
    val addressAuth: Any?,
    val age: Any?,
    val allEncourageCount: Any?,
    val allEnergy: Long?,
    val allPraiseCount: Any?,
    val birthDate: Any?,
    val codeUrl: Any?,
    val email: Any?,
    val healthSportAuth: Any?,
    val id: Any?,
    val integral: Int?,
    val isAuth: Any?,
    val isExclusive: Any?,
    val isNewRegister: Any?,
    val lockTime: Any?,
    val lockTimeStr: Any?,
    val lockWarning: String?,
    val mailListAuth: Any?,
    val mobile: Any?,
    val networkAuth: Any?,
    val nickname: Any?,
    val openDiary: Any?,
    val pictureAuth: Any?,
    val realName: Any?,
    val sex: Any?,
    val theme: Any?,
    val token: String?,
    val unReadEncourageCount: Any?,
    val unReadPraiseCount: Any?,
    val userImage: Any?,
    val vipCode: String?,
    val weatherAuth: Any?,
    val workMode: Any?
)
