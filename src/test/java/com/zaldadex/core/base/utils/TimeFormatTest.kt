/*
 * Pins the output of three time helpers. SecondToHourUtil.format takes milliseconds and pads each
 * unit below ten. MinToHourUtil.formatTime shows hours from 60 minutes up and reads null as zero.
 */
package com.zaldadex.core.base.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class TimeFormatTest {
    @Test fun countdownFormatPadsEachUnitBelowTen() {
        assertEquals("59秒", SecondToHourUtil.format(59_000))
        assertEquals("01分钟05秒", SecondToHourUtil.format(65_000))
        // 7_209_000 ms is 7209 s, which is 2 h, 0 min and 9 s; the zero minutes are still shown,
        // padded.
        assertEquals("02小时00分钟09秒", SecondToHourUtil.format(7_209_000))
    }

    @Test fun minutesShowAsHoursAndMinutesFromAnHourUp() {
        assertEquals("0分钟", MinToHourUtil.formatTime(null))
        assertEquals("59分钟", MinToHourUtil.formatTime(59))
        assertEquals("2小时5分钟", MinToHourUtil.formatTime(125))
    }

    @Test fun statisticsRangesStartSevenAndThirtyDaysBack() {
        assertEquals(LocalDate.now().minusDays(7).toString(), DateUtil.get7DayDate())
        assertEquals(LocalDate.now().minusDays(30).toString(), DateUtil.get30DayDate())
    }
}
