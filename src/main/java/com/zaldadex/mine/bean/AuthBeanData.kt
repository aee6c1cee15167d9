/*
 * Groups nullable values: flag-like fields are Strings, counters Int and id Long, while fields
 * typed Any? accept any value and need a check or cast before use.
 */
package com.zaldadex.mine.bean

/**
 * As a data class, equals, hashCode and copy() cover all listed fields.
 */
data class AuthBeanData(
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
	val vipCode: Any?,
	val weatherAuth: String?,
	val workMode: String?
)
