/*
 * Handles JPush notification callbacks. Opening a notification either brings this app's running
 * task forward or routes through ARouter to /app/main, and in both cases then hands the event to
 * the JPush base receiver. Arrival, dismissal and notification building only delegate to the base
 * class.
 */
package com.zaldadex.endofrest.jpush

import android.app.ActivityManager
import android.app.Notification
import android.content.Context
import android.os.Build

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.alibaba.android.arouter.launcher.ARouter

class TuDuPushReceiver : JPushMessageReceiver() {

    override fun getNotification(context: Context, notificationMessage: NotificationMessage): Notification {
        return super.getNotification(context, notificationMessage)
    }

    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        // Only builder id 9 brings existing tasks forward. Any other id navigates to /app/main
        // instead.
        if (notificationMessage.notificationBuilderId == 9) {
            moveToFront(context)
        } else {
            ARouter.getInstance().build("/app/main").navigation()
        }
        // Base handling runs after the routing, whichever branch was taken.
        super.onNotifyMessageOpened(context, notificationMessage)
    }

    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage)
    }

    override fun onNotifyMessageDismiss(context: Context, notificationMessage: NotificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage)
    }

    /**
     * Moves running tasks of this app to the front; always returns false.
     */
    fun moveToFront(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // At most three running tasks are returned, so no task beyond those is ever moved.
        val appTasks = activityManager.getRunningTasks(3)
        for (appTask in appTasks) {
            if (appTask == null) {
                continue
            }
            val topActivity = appTask.topActivity ?: continue
            // The SDK check comes before isRunning, so isRunning is never read below Android Q.
            // startsWith also accepts package names that extend the app's own.
            if (topActivity.packageName.startsWith(context.packageName)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && appTask.isRunning
            ) {
                activityManager.moveTaskToFront(
                    appTask.taskId,
                    ActivityManager.MOVE_TASK_WITH_HOME
                )
            }
        }
        return false
    }
}
