/*
 * Pairs nullable code, message and success fields with a nullable VipCodeBeanData payload.
 */
package com.zaldadex.login.ui.model

data class VipCodeBean(val code:Int?,
                       val data:VipCodeBeanData?,
                       val message:String?,
                       val success:Boolean?)
