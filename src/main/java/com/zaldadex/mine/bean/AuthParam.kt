/*
 * Holds a real name and ID card string, both nullable and reassignable after construction.
 */
package com.zaldadex.mine.bean

data class AuthParam(
	var realName: String?,
	var idCard: String?
)
