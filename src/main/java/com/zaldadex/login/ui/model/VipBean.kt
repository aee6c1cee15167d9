package com.zaldadex.login.ui.model

/**
 *VIP实体类
 */
data class VipBean(val code:Int?,
                   val data:List<VipBeanData>?,
                   val message:String?,
                   val success:Boolean?)
