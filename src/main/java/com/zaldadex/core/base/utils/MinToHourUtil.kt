package com.zaldadex.core.base.utils

object MinToHourUtil {

    /**
     * Minutes as text: 45 gives 45分钟, 90 gives 1小时30分钟; null counts as 0.
     */
    fun formatTime(minutes: Long?): String {
        val t = minutes ?: 0
        if (t < 60) {
            return "${t}分钟"
        }
        // Whole hours and leftover minutes: 60 gives 1小时0分钟.
        return "${t / 60}小时${t % 60}分钟"
    }
}
