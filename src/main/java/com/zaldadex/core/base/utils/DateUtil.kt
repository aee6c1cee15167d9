/*
 * Formats the current moment, or the date 7 or 30 days back, as strings in fixed or caller-given
 * patterns. Every call builds a new SimpleDateFormat with the device's default locale and time
 * zone.
 */
package com.zaldadex.core.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {
    /**
     * 当前时间--年月日 时分秒
     */
    fun getNowDateTime(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    }

    /**
     * 当前日期--年月日
     */
    fun getNowDate(): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date())
    }

    /**
     * 当前日期--月日
     */
    fun getNowDateNoYear(): String {
        // The month and day labels are literal characters inside the pattern.
        return SimpleDateFormat("MM月dd日").format(Date())
    }

    /**
     * 当前时间--时分秒
     */
    fun getNowTime(): String {
        return SimpleDateFormat("HH:mm:ss").format(Date())
    }

    /**
     * 当前时间--时
     */
    fun getNowTimeHour(): String {
        return SimpleDateFormat("HH").format(Date())
    }

    /**
     * 当前时间--分
     */
    fun getNowTimeMinute(): String {
        return SimpleDateFormat("mm").format(Date())
    }

    /**
     * 当前时间--时分秒毫秒
     */
    fun getNowTimeDetail(): String {
        return SimpleDateFormat("HH:mm:ss.SSS").format(Date())
    }

    /**
     * 返回指定格式的时间
     */
    fun getFormatTime(format: String = ""): String {
        // An empty format falls back to a 14-digit pattern running from year to second with no
        // separators. Any other string is used as a SimpleDateFormat pattern, and an invalid one
        // throws.
        val sdf: SimpleDateFormat = when(format) {
            "" -> SimpleDateFormat("yyyyMMddHHmmss")
            else -> {
                SimpleDateFormat(format)
            }
        }
        return sdf.format(Date())
    }


    fun get7DayDate(): String {
        val simple = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar = Calendar.getInstance()
        // Calendar is lenient by default, so a negative day rolls into the previous month. For
        // example, day 3 minus 7 gives -4, which lands seven days back.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7)
        return simple.format(calendar.time)
    }


    fun get30DayDate(): String {
        val simple = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar = Calendar.getInstance()
        // Rolls back by the same lenient rule: day 10 minus 30 gives -20, which lands 30 days
        // earlier, possibly in an earlier month or year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 30)
        return simple.format(calendar.time)
    }
}
