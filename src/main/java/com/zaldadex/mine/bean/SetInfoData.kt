/*
 * Holds a user's profile, flag and counter values as one immutable record; every property is
 * nullable and none has a default, so callers must pass each one.
 */
package com.zaldadex.mine.bean

/**
 * Properties typed Any? have no fixed type, so readers must check or cast them; equals, hashCode
 * and copy come from the data class.
 */
data class SetInfoData(
        val addressAuth: String?,
        val age: Any?,
        val allEncourageCount: Any?,
        val allEnergy: Int?,
        val allPraiseCount: Any?,
        val birthDate: Any?,
        val codeUrl: Any?,
        val email: Any?,
        val healthSportAuth: String?,
        val id: Long?,
        val integral: Int?,
        val isAuth: String?,
        val isExclusive: Any?,
        val isNewRegister: Any?,
        val lockTime: Int?,
        val lockTimeStr: Any?,
        val mailListAuth: String?,
        val mobile: String?,
        val networkAuth: String?,
        val nickname: String?,
        val pictureAuth: String?,
        val realName: String?,
        val sex: String?,
        val token: Any?,
        val unReadEncourageCount: Any?,
        val unReadPraiseCount: Any?,
        val userImage: Any?,
        val vipCode: String?,
        val weatherAuth: String?,
        val lockWarning:String?
)
