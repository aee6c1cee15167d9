/*
 * Turns a millisecond count into text with 小时, 分钟 and 秒 units, and shows more units as the value
 * grows.
 */
package com.zaldadex.core.base.utils

object SecondToHourUtil {

    /**
     * 全部都是计时器的工具
     */
    fun format(t : Long):String{
        // Seconds under one minute are not padded: 5000 gives 5秒, while 125000 gives 02分钟05秒.
        if (t<60000){
            return "${t%60000/1000}秒"
        }else if(60000<=t && t<3600000){
            val restOfHour = t % 3600000
            return "${twoDigits(restOfHour/60000)}分钟${twoDigits(t % 60000 / 1000)}秒"
        }
        // For example, 3725000 gives 01小时02分钟05秒.
        val hour = t / 3600000
        val restOfHour = t % 3600000
        return "${twoDigits(hour)}小时${twoDigits(restOfHour/60000)}分钟${twoDigits(t % 60000 / 1000)}秒"
    }

    /**
     * Zero or less gives 00, 1 to 9 get a leading zero, and larger values print unchanged.
     */
    private fun twoDigits(t :Long):String{
         var backTime = ""
        if (t>0){
            backTime = if (t<10){
                "0$t"
            }else{
                "$t"
            }
        }else{
            backTime = "00"
        }
        return backTime
    }
}
