/*
 * Holds a flat record of user fields as a data class, nested as the data field of NameInfo; only
 * id, nickname and token have concrete types.
 */
package com.zaldadex.mine.bean

/**
 * Every property is nullable and most are typed Any?, so callers must check or cast before use.
 */
data class NameBeanData(
    val addressAuth: Any?,
    val age: Any?,
    val allEncourageCount: Any?,
    val allEnergy: Any?,
    val allPraiseCount: Any?,
    val birthDate: Any?,
    val codeUrl: Any?,
    val email: Any?,
    val healthSportAuth: Any?,
    val id: Long?,
    val integral: Any?,
    val isAuth: Any?,
    val isExclusive: Any?,
    val isNewRegister: Any?,
    val lockTime: Any?,
    val lockTimeStr: Any?,
    val mailListAuth: Any?,
    val mobile: Any?,
    val networkAuth: Any?,
    val nickname: String?,
    val openDiary: Any?,
    val pictureAuth: Any?,
    val realName: Any?,
    val sex: Any?,
    val theme: Any?,
    val token: String?,
    val unReadEncourageCount: Any?,
    val unReadPraiseCount: Any?,
    val userImage: Any?,
    val vipCode: Any?,
    val weatherAuth: Any?,
    val workMode: Any?
)
