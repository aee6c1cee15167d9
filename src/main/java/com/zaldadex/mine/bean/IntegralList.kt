package com.zaldadex.mine.bean

/**
 * Every field is nullable, so a record missing any value still parses; callers must null-check
 * before arithmetic.
 */
data class IntegralList(
    val beforeIntegral: Int?,  //变化前积分
    val changeReason: String?, //变化原因
    val createTime: String?,   //创建日期
    val currentIntegral: Int?, //变化后积分
    val id: Long?,
    val userId: Long?,         //用户id
    val changed:Int?, //变化积分
    val type: String?          //历史类型
)
