/*
 * Counts down the remaining lock period for LockActivity. On every tick it posts a JPush local
 * notification whose text is picked by the shared count; onFinish stops the activity's timers and
 * music and sends the unlock record. count and content are AtomicReferences owned by the caller,
 * so the message sequence carries on across ticks and can be read or reset from outside. Each tick
 * raises count by one, so the messages appear in order 0 to 4.
 */
package com.zaldadex.endofrest

import android.os.CountDownTimer
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushLocalNotification
import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.endofrest.model.UnLockParam
import org.json.JSONObject
import java.util.Date
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * 结束锁屏计时器
 * @param millisInFuture          总时长
 * @param countDownInterval       时间间隔
 */
class LockActivityReminderTimer(
    private val count: AtomicReference<Int?>,
    private val content: AtomicReference<String?>,
    private val activity: LockActivity,
    millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    //计时过程
    override fun onTick(millisUntilFinished: Long) {
        // For counts above 4 no branch matches, so content keeps the fifth message and later ticks
        // repeat it. A null count matches nothing here but fails below.
        when (count.get()) {
            0 -> {
                content.set("现在是专注的时间，不要被其它事物打扰，尽快返回应用锁屏专注喔。")
            }
            1 -> {
                content.set("一寸光阴一寸金，不要让时间溜走，尽快返回专注起来。")
            }
            2 -> {
                content.set("你坚持的很不错，再坚持一会儿就走向胜利的终点啦，点击消息继续专注。")
            }
            3 -> {
                content.set("失败者总是找外界的理由，成功者都是自律的结果，点击返回到自律的时间里来。")
            }
            4 -> {
                content.set("难得放下手机进行专注，不要这么快放弃，抵住诱惑，返回应用尽快专注起来。")
            }
        }

        val jPushLocalNotification = JPushLocalNotification()
        jPushLocalNotification.builderId = 9
        jPushLocalNotification.content = content.get()
        jPushLocalNotification.title = ""
        // The empty map serialises to "{}", so the notification carries no extras.
        val maps: Map<String?, Any?> = HashMap()
        jPushLocalNotification.extras = JSONObject(maps).toString()

        val date = Date()
        jPushLocalNotification.broadcastTime = date
        // The id is the current epoch millis, so each tick's notification gets its own id.
        jPushLocalNotification.notificationId = date.time

//添加本地推送
        JPushInterface.addLocalNotification(activity, jPushLocalNotification)
        // Throws if count holds null; the counter rises by one per tick.
        count.set(count.get()!! + 1)
    }

    //计时完毕时触发
    override fun onFinish() {
        // The timer is cancelled through the activity's reference, which also stops postOneTime
        // alongside it.
        activity.countDownTimer?.cancel()
        activity.postOneTime?.cancel()
        activity.mBinding.timeTv.text =
            "00:00:00"
        // The static player is stopped, released and set to null, so no other code can reach a
        // released instance.
        LockActivity.bgMediaPlayer?.let {
            LockActivity.bgMediaPlayer!!.stop()
            LockActivity.bgMediaPlayer!!.release()
            LockActivity.bgMediaPlayer = null
        }
        activity.player?.stop()
        // The end-of-countdown unlock uses the same elapsed-minute record as the energy-unlock
        // closure.
        activity.mViewModel.sendUnlockScreen(
            activity, UnLockParam(
                activity.mViewModel?.screen_id?.value,
                (System.currentTimeMillis() - activity.startLock) / 1000 / 60,
                DateUtil.getNowDate(),
                "ENERGY_END",
                ((System.currentTimeMillis() - activity.startLock) / 1000 / 60).toInt()
            )
        )
    }
}
