/*
 * Builds a usage list for one calendar day. It counts each package's moves to the foreground from
 * the usage event stream and takes foreground time from the aggregated usage stats. It then joins
 * both with each app's label and icon. refreshData fills mPackageInfoList and
 * getmPackageInfoListOrderByTime reads it, so a read must follow a refresh on the same instance.
 */
package com.zaldadex.core.base.utils.phoneInfo

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import java.util.Calendar

/**
 * Per-app use time from the device's usage stats (needs the usage access permission).
 */
class UseTimeDataManager private constructor(private val context: Context) {

    /**
     * Empty until refreshData runs, and the whole list is replaced on each refresh.
     */
    private var mPackageInfoList: List<PackageInfo> = ArrayList()

    /**
     * Reads the use of the day dayNumber days before today (0 is today).
     */
    fun refreshData(dayNumber: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Moves midnight today back by dayNumber days: 1 gives yesterday 00:00 up to today 00:00.
        calendar.add(Calendar.DAY_OF_YEAR, -dayNumber)
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val end = calendar.timeInMillis

        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val counts = HashMap<String, Int>()
        val events = manager.queryEvents(start, end)
        val event = UsageEvents.Event()
        while (events.getNextEvent(event)) {
            // MOVE_TO_FOREGROUND events give the launch count; an app with foreground time but no
            // such event in the range gets 0.
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                counts[event.packageName] = (counts[event.packageName] ?: 0) + 1
            }
        }
        val pm = context.packageManager
        // Apps with no foreground time are dropped, and packages that cannot be found throw
        // NameNotFoundException and are skipped through null.
        mPackageInfoList = manager.queryAndAggregateUsageStats(start, end).values
            .filter { it.totalTimeInForeground > 0 }
            .mapNotNull {
                try {
                    val app = pm.getApplicationInfo(it.packageName, 0)
                    PackageInfo(counts[it.packageName] ?: 0, it.totalTimeInForeground, app.loadLabel(pm).toString(), app.loadIcon(pm))
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            }
    }

    /**
     * Sorts a copy by foreground time, longest first, and leaves the stored list unchanged.
     */
    fun getmPackageInfoListOrderByTime(): List<PackageInfo> = mPackageInfoList.sortedByDescending { it.getmUsedTime() }

    /**
     * Each call makes a new instance with its own empty list, so the instance that refreshed must
     * be the one that is read.
     */
    companion object {
        @JvmStatic
        fun getInstance(context: Context) = UseTimeDataManager(context.applicationContext)
    }
}
