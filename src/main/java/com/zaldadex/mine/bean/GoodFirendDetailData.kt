/*
 * Holds one member's profile plus activity totals such as lock time, integral and praise counts.
 * Every field is nullable, and several are typed Any?, so readers must null-check or cast first.
 */
package com.zaldadex.mine.bean

/**
 * Only badgeLevel has a default (null), so it is the one argument a constructor call may omit.
 */
data class GoodFirendDetailData(
    val age: Any?,
    val allEncourageCount: Int?, //督促成员对方该成员的总次数
    val allLockTime: Long?, //累计锁屏时长
    val allPraiseCount: Int?, //点赞成员对方该成员的总次数
    val badgeList: List<Badge>?,
    val birthDate: Any?,
    val codeUrl: Any?,
    val email: Any?,
    val id: Long?,
    val isAuth: String?,
    val isExclusive: Any?,
    val mobile: String?,
    val nickname: String?,
    val realName: String?,
    val sex: String?,
    val todayAddIntegral: Int?, //今日新增的积分数
    val todayLockTime: Long?, //本日锁屏时长
    val userImage: String?,
    val vipCode: String?,
    val isPraise: String?,//0否1是是否点赞
    val badgeLevel: Badge? = null,
)
