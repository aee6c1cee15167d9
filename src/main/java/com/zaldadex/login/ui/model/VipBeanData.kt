/*
 * Describes one VIP option, where only id is non-null, and id and isCheck can be reassigned.
 */
package com.zaldadex.login.ui.model

data class VipBeanData( val name:String?,
                        val price:Double?,
                        val spec:String?,
                        val type:String?,
                        var id:String,
                        var isCheck:Boolean?)
