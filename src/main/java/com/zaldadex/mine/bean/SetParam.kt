/*
 * Groups four nullable string settings that callers can change after construction.
 */
package com.zaldadex.mine.bean

data class SetParam(
        var workMode:String?,
        var openDiary:String?,
        var theme:String?,
        var lockWarning:String?
)
