/*
 * Groups one user's profile, authorization flags, point counts, badges and settings into a single
 * value; every property is nullable, so a record with missing fields can still be built.
 */
package com.zaldadex.mine.bean

/**
 * Only the four var settings can change in place, and because they count toward equals and
 * hashCode, changing one alters both.
 */
data class UserInfoBeanData(
    val addressAuth: String?,
    val age: Int?,
    val allEnergy:Int?,
    val birthDate: String?,
    val codeUrl: Any?,
    val email: Any?,
    val healthSportAuth: String?,
    val id: Long?,
    val integral: Int?,
    val todayAddIntegral: Int?,
    val isAuth: String?,
    val isNewRegister: Any?,
    val lockTime: Int?,
    val lockTimeStr: Any?,
    val mailListAuth: String?,
    val mobile: Any?,
    val networkAuth: String?,
    val nickname: String?,
    val allPraiseCount: String?,
    val allEncourageCount: String?,
    val pictureAuth: String?,
    val realName: String?,
    val sex: String?,
    val token: Any?,
    val userImage: String?,
    val vipCode: Any?,
    val weatherAuth: String?,
    val isExclusive: String?,
    val badgeList:List<BadgeList>?,
    var  workMode:String?,
    var  openDiary:String?,
    var  theme:String?,
    var  lockWarning:String?
)
