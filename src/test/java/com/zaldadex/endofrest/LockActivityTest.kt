/*
 * Drives LockActivity, the focus-session screen, against the stub server, checking both the views
 * and the server's db rows. Each test signs a new phone number in and starts a session from the
 * home through lock(). The `shown` home controller lets a second lock() in one test reuse the
 * signed-in home. `opened` collects lock controllers so leave() can destroy those still alive.
 * idle() moves the paused main looper's clock on by whole seconds, so session timers run out.
 */
package com.zaldadex.endofrest

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.gson.JsonObject
import com.zaldadex.TestHost
import com.zaldadex.core.base.utils.AlertPop
import com.zaldadex.core.base.utils.CommentPopup
import com.zaldadex.core.base.utils.MainLabelName
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.pop.QuestionPop
import com.zaldadex.mine.PermissionSettingActivity
import com.zaldadex.service.RetrofitUtil
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LockActivityTest {
    /**
     * Starting TestHost here, as each test instance is built, points the app's URLs at the stub
     * server before any app code builds RetrofitUtil.
     */
    private val server = TestHost.start()
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(SensorManager::class.java)
    private val opened = ArrayList<ActivityController<LockActivity>>()

    @Before fun aPhoneWithAnAccelerometerThatPlaysSound() {
        // ShadowMediaPlayer needs media info for any data source the app sets. This gives every
        // source ten minutes of length and no preparation delay, so the bundled track and picked
        // music can play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        // Registers an accelerometer so getDefaultSensor has one for tilt() to send readings from.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }

    @After fun leave() = opened.filter { !it.get().isDestroyed }.forEach { it.destroy() }

    private fun user(phone: String) = server.db.users.first { it.mobile == phone }

    /**
     * Returns the newest lock session of the account, so after a second lock() it is the second
     * session's row.
     */
    private fun record(phone: String) = server.db.locks.last { it.userId == user(phone).id }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Popups are looked for only among the decor view's direct children. Returns null when none of
     * type T is there, which tests use to check that a popup has closed.
     */
    private inline fun <reified T : View> popup(activity: Activity): T? =
        (activity.window.decorView as ViewGroup).let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) } }
            .filterIsInstance<T>().firstOrNull()

    /**
     * Null in each new test instance, so each test signs in once, on its first lock().
     */
    private var shown: ActivityController<MainActivity>? = null

    /**
     * Signs [phone] in (its account's pick-up tip set to [warning]) and shows the home, or shows the
     * home again; once it has loaded the user, starts a session of [minutes] and opens the lock screen.
     */
    private fun lock(phone: String, minutes: String, lable: String = "阅读", warning: String = "0"): ActivityController<LockActivity> {
        // The account's lockWarning is changed on the server after sign-in but before the home is
        // built, so the home loads the changed value.
        if (shown == null) {
            TestHost.signIn(phone)
            user(phone).lockWarning = warning
        }
        // Cleared so the wait below sees the value the newly built or resumed home stores. A value
        // left from an earlier load would end the wait at once.
        SPManager.putString("integral", null, app)
        val home = (shown?.pause()?.resume() ?: Robolectric.buildActivity(MainActivity::class.java).setup().also { shown = it }).get()
        TestHost.waitFor { SPManager.getString("integral", app) != null && home.findViewById<View>(R.id.start_lock) != null }
        home.findViewById<EditText>(R.id.min).setText(minutes)
        home.findViewById<EditText>(R.id.lable).setText(lable)
        home.findViewById<View>(R.id.start_lock).performClick()
        val lock = Robolectric.buildActivity(LockActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        opened.add(lock)
        // A non-null screen_id in the view model is taken as the session being ready.
        TestHost.waitFor { lock.get().mViewModel.screen_id.value != null }
        return lock
    }

    private fun slide(lock: LockActivity) {
        val rail = lock.mBinding.slideRail
        // The rail has no width until layout has run. The drag then goes from (1, 1) to the rail's
        // full width, with no ACTION_UP sent.
        TestHost.waitFor { rail.width > 0 }
        rail.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        rail.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, rail.width.toFloat(), 1f, 0))
    }

    /** Picks the right or a wrong option of the question shown and confirms; gives the question. */
    private fun answer(lock: LockActivity, right: Boolean): JsonObject {
        // The popup's question is found in the server data by its shown title. indexOfFirst picks
        // the first option whose rightness matches `right`. For options A, B, C with B right,
        // false picks index 0 and true picks index 1.
        val pop = popup<QuestionPop>(lock)!!
        val title = pop.findViewById<TextView>(R.id.title_tv)
        TestHost.waitFor { title.text.isNotEmpty() }
        val question = server.data.getAsJsonArray("questions").map { it.asJsonObject }.first { it["title"].asString == title.text.toString() }
        val options = question.getAsJsonArray("optionsList").map { it.asJsonObject["option"].asString }
        pop.findViewById<ListView>(R.id.list_view).performItemClick(null, options.indexOfFirst { (it == question["rightOption"].asString) == right }, 0)
        pop.findViewById<View>(R.id.confirm).performClick()
        return question
    }

    /**
     * Sends one accelerometer reading: x as given, and z at 9.8 for gravity. The tests expect x =
     * 6 to count as picked up and x = 0 as set down.
     */
    private fun tilt(x: Float) = shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(floatArrayOf(x, 0f, 9.8f)).build()
    )

    /**
     * A one-minute session given 61 s of clock runs past its end, leaving 1 coin and 4 energy, and
     * the result screen names them. Storage permissions are granted before sharing. With no WeChat
     * installed, that share only toasts, while saving toasts success. A second session on the same
     * home shows the new totals as strings.
     */
    @Test fun aSessionRunsToItsEndEarningACoinAMinuteAndItsResultIsShownAndShared() {
        val lock = lock("13900020001", "1").get()
        idle(61)
        TestHost.waitFor { lock.isFinishing }
        assertEquals("END" to 1, record("13900020001").let { it.state to it.integral })
        assertEquals(1 to 4, user("13900020001").let { it.integral to it.allEnergy })
        val end = Robolectric.buildActivity(AnswerTrueActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        listOf("获得金币：1", "专注时长：1分钟", "「阅读」", user("13900020001").nickname).forEach { TestHost.view(end, it) }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        end.findViewById<View>(R.id.shared).performClick()
        TestHost.view(end, "微信").performClick()
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
        end.findViewById<View>(R.id.shared).performClick()
        TestHost.view(end, "保存").performClick()
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        val next = lock("13900020001", "1").get()
        assertEquals("1" to "4", next.mViewModel.integral.value to next.mViewModel.allEnergy.value)
        // energy tops out at five
        user("13900020001").allEnergy = 5
        idle(61)
        TestHost.waitFor { next.isFinishing }
        assertEquals(2 to 5, user("13900020001").let { it.integral to it.allEnergy })
    }

    /**
     * Sliding opens a question. A wrong pick shows the right option as "option:answer" and offers
     * another question. A right pick ends the session in the ANSWER_END state, and the done button
     * closes the screen.
     */
    @Test fun slidingAsksAQuestionAWrongAnswerShowsTheRightOneAndARightAnswerEndsTheSession() {
        val lock = lock("13900020002", "30").get()
        slide(lock)
        val question = answer(lock, right = false)
        val right = question.getAsJsonArray("optionsList").map { it.asJsonObject }.first { it["option"] == question["rightOption"] }
        assertEquals("正确答案：${right["option"].asString}:${right["answer"].asString}", (TestHost.view(lock, "正确答案") as TextView).text)
        TestHost.view(lock, "再答一题").performClick()
        answer(lock, right = true)
        TestHost.view(lock, "回答正确")
        TestHost.waitFor { record("13900020002").state == "ANSWER_END" }
        TestHost.view(lock, "完成").performClick()
        assertTrue(lock.isFinishing)
        assertEquals(3, user("13900020002").allEnergy)
    }

    /**
     * Giving up ends the session as ENERGY_END for one energy. With energy set to zero, the next
     * give-up is refused: the screen stays open and the newest record has no state.
     */
    @Test fun givingTheQuestionUpEndsTheSessionForOneEnergyAndWithNoneLeftTheSessionGoesOn() {
        val lock = lock("13900020003", "30").get()
        slide(lock)
        TestHost.view(lock, "放弃答题").performClick()
        TestHost.waitFor { lock.isFinishing }
        assertEquals("ENERGY_END" to 2, record("13900020003").state to user("13900020003").allEnergy)
        assertEquals("解锁成功，能量-1", ShadowToast.getTextOfLatestToast())

        user("13900020003").allEnergy = 0
        val next = lock("13900020003", "30").get()
        slide(next)
        TestHost.view(next, "放弃答题").performClick()
        val http = RetrofitUtil.retrofit.callFactory() as OkHttpClient
        // Waits for the give-up call to be answered, so the checks below cannot pass merely
        // because no answer has come yet.
        TestHost.waitFor { http.dispatcher().runningCallsCount() == 0 }
        assertFalse(next.isFinishing)
        assertNull(record("13900020003").state)
    }

    /**
     * A label typed into the label popup replaces the starting one and leaves as the lable extra
     * when the session ends. It stays after the screen is destroyed, even when a MainLabelName is
     * posted.
     */
    @Test fun aTypedLabelIsKeptToTheEndOfTheSession() {
        val lock = lock("13900020004", "1", "学习").get()
        TestHost.waitFor { lock.lables != null }
        // Before the labels have come, the label control opens nothing.
        val loaded = lock.lables.also { lock.lables = null }
        lock.mBinding.downLabel.performClick()
        assertNull(popup<CommentPopup>(lock))
        lock.lables = loaded
        lock.mBinding.downLabel.performClick()
        val labels = popup<CommentPopup>(lock)!!
        labels.findViewById<EditText>(R.id.edit_spinner).setText("冥想")
        labels.findViewById<View>(R.id.confirm).performClick()
        assertEquals("冥想", lock.mBinding.editSpinner.text.toString())
        idle(61)
        TestHost.waitFor { lock.isFinishing }
        assertEquals("冥想", shadowOf(app).nextStartedActivity.getStringExtra("lable"))
        // The only lock controller of this test, so lock is destroyed before the bus post.
        opened.last().destroy()
        RxBus.getInstance().post(MainLabelName("阅读"))
        assertEquals("冥想", lock.mBinding.editSpinner.text.toString())
    }

    /**
     * The bundled track plays from the start. Picking a track in MusicActivity closes that screen
     * and drops the static bgMediaPlayer. It then starts the lock screen's own player and stores
     * the track URL under musicUrl.
     */
    @Test fun musicPickedFromTheListPlaysInPlaceOfTheBundledTrack() {
        val lock = lock("13900020005", "30").get()
        assertTrue(LockActivity.bgMediaPlayer!!.isPlaying)
        lock.mBinding.imgMore.performClick()
        TestHost.view(lock, "更换音乐").performClick()
        val music = Robolectric.buildActivity(MusicActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        (TestHost.view(music, "森林").parent as View).performClick()
        assertTrue(music.isFinishing)
        assertNull(LockActivity.bgMediaPlayer)
        TestHost.waitFor { lock.player!!.isplaying() }
        assertEquals("https://media.example/music/forest.mp3", SPManager.getString("musicUrl", app))
        // The player's handler gets an empty message 0 and the player is stopped, with a second of
        // looper time to run both before leave().
        lock.player!!.handler.sendEmptyMessage(0)
        lock.player!!.stop()
        idle(1)
    }

    /**
     * Picking an image in ImgActivity closes it and stores the image URL under picName.
     */
    @Test fun anImagePickedIsKeptForTheLockScreenToShow() {
        val lock = lock("13900020006", "30").get()
        lock.mBinding.imgMore.performClick()
        TestHost.view(lock, "更换背景").performClick()
        val images = Robolectric.buildActivity(ImgActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        (TestHost.view(images, "湖面").parent as View).performClick()
        assertTrue(images.isFinishing)
        assertEquals("https://media.example/images/lake.jpg", SPManager.getString("picName", app))
    }

    /**
     * With lockWarning at 1, the tip shows, and a tilt raises AlertPop and vibrates until the
     * phone is set down. The tip opens PermissionSettingActivity, whose alert switch stores 0
     * locally and on the server. The resumed screen then hides the tip and ignores tilts, and
     * destroying it unregisters its sensor listener.
     */
    @Test fun pickingThePhoneUpSoundsTheAlarmUntilTheTipsSettingTurnsItOff() {
        val controller = lock("13900020007", "30", warning = "1")
        val lock = controller.get()
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        assertEquals(View.VISIBLE, lock.mBinding.tip.visibility)
        tilt(6f)
        assertNotNull(popup<AlertPop>(lock))
        assertTrue(vibrator.isVibrating)
        tilt(0f)
        assertNull(popup<AlertPop>(lock))
        assertTrue(vibrator.isCancelled)

        lock.mBinding.tip.performClick()
        controller.pause()
        val setting = Robolectric.buildActivity(PermissionSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        TestHost.waitFor { setting.isAlert }
        listOf("工作模式", "锁屏提醒", "公开日记").forEach { TestHost.view(setting, it) }
        assertEquals(com.zaldadex.core.R.mipmap.switch_1, shadowOf(setting.mBinding.work.drawable).createdFromResId)
        setting.mBinding.alert.performClick()
        TestHost.waitFor { SPManager.getString("lockWarning", app) == "0" }
        assertEquals("0", user("13900020007").lockWarning)
        controller.resume()
        assertEquals(View.INVISIBLE, lock.mBinding.tip.visibility)
        tilt(6f)
        assertNull(popup<AlertPop>(lock))
        controller.pause().stop().destroy()
        assertFalse(shadowOf(sensors).hasListener(lock))
    }

    /**
     * Listing the app's process at background importance makes the stopped lock screen look left.
     * Five reminders must appear in order, each given ten more seconds of clock. Then the session
     * ends as ENERGY_END for one energy, tapping the last reminder starts nothing, and the
     * restarted screen finishes.
     */
    @Test fun leavingTheSessionSendsRemindersThenEndsItForOneEnergy() {
        val controller = lock("13900020008", "30")
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, 1, null).apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND }
        ))
        controller.pause().stop()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        listOf("现在是专注的时间", "一寸光阴一寸金", "你坚持的很不错", "失败者总是", "难得放下手机").forEach { text ->
            TestHost.waitFor { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)!!.startsWith(text) } }
            idle(10)
        }
        TestHost.waitFor { record("13900020008").state == "ENERGY_END" }
        assertEquals(2, user("13900020008").allEnergy)
        notifications.allNotifications.last().contentIntent.send()
        idle(1)
        assertNull(shadowOf(app).nextStartedActivity)
        controller.restart().resume()
        assertTrue(controller.get().isFinishing)
    }
}
