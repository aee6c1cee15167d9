/*
 * Groups nullable code, message and success fields around a plain nullable string payload.
 */
package com.zaldadex.login.ui.model

data class RandmeVipBean(val code:Int?,
                         val data:String?,
                         val message:String?,
                         val success:Boolean?)
