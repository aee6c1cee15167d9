/*
 * Holds diary label, date and count values, each nullable and reassignable.
 */
package com.zaldadex.mine.bean

data class SetDiaryParam(
    var label: String?,
    var diaryDate: String?,
    var times: Int?
)
