/*
 * Bundles a nullable status code, message, success flag and AuthBeanData payload.
 */
package com.zaldadex.mine.bean

data class AuthBean(
	val code: Int?,
	val `data`: AuthBeanData?,
	val message: String?,
	val success: Boolean?
)
