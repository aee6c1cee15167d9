/*
 * Carries encouragement request values; type is the only property that cannot be null.
 */
package com.zaldadex.mine.bean

data class SetEncourageParam(
    var userId:Long?,
    var encourage:String?,
    var actions:String?,
    var replyId:String?,
    var diaryDate:String?,
    var type:String
)
