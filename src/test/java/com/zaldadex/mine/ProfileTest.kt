/*
 * Robolectric tests that reach each screen of the home's mine page by clicking its entry and then
 * building the activity from the intent the home started, so extras set there arrive as they would
 * in the app. Server state is set up through the Retrofit endpoints the app calls, with session()
 * recording and ending a focus session. The server's records are then read back through db. Each
 * test signs in under a phone number of its own.
 */
package com.zaldadex.mine

import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zaldadex.TestHost
import com.zaldadex.core.base.bean.SetLikeParam
import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.MainActivity
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.LockRecordParam
import com.zaldadex.endofrest.model.UnLockParam
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.LockLableParam
import com.zaldadex.service.RetrofitUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class ProfileTest {
    private val db = TestHost.start().db
    private val app = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now().toString()

    /** The screen behind an entry of the home's 我的 page. */
    private fun <T : Activity> open(entry: String, type: Class<T>): T {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<TextView>(R.id.tab_mine).performClick()
        TestHost.view(home, entry).performClick()
        // The target is built from the intent the entry click started, so its extras, such as
        // diarycount, reach it as they would in the app.
        return Robolectric.buildActivity(type, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * The decor view's last child is the one added most recently, which is where the popups'
     * fields are found.
     */
    private fun top(a: Activity): View = (a.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /** A finished focus session, made through the lock screen's endpoints. */
    private fun session(token: String, label: String, minutes: Long, day: String = today) {
        val api = RetrofitUtil.retrofit.create(MainApi::class.java)
        // The !! make a missing body or data fail the test at setup, and the returned id ties the
        // unlock below to this record.
        val id = api.sendLockRecord(token, LockRecordParam(label, minutes, "$day 08:00:00", day)).execute().body()!!.data!!.id
        api.sendUnlockScreen(token, UnLockParam(id, minutes, DateUtil.getNowDateTime(), "END", 0)).execute()
    }

    @Test fun theProfileShowsTheCountsRenamesAndTakesAPictureFromTheAlbum() {
        val token = TestHost.signIn("13900071001")
        val me = db.byMobile("13900071001")
        // A second user likes this user's diary for today, which the profile shows as 点赞 1.
        RetrofitUtil.retrofit.create(MineApi::class.java)
            .setPraiseRecords(TestHost.signIn("13900071002"), SetLikeParam(me.id, today, "0", "diary")).execute()
        // Puts the first user's token back after the second sign-in, so the profile loads as
        // 13900071001.
        SPManager.putString("token", token, app)
        val profile = open("个人资料", PersonalActivity::class.java)
        // Looked up only to check that it is shown: the default nickname ends with the phone's
        // last four digits.
        TestHost.view(profile, "用户1001")
        TestHost.view(profile, "点赞 1    鼓励 0")
        TestHost.view(profile, "自律日记    1条新消息").performClick()
        assertEquals("1", shadowOf(profile).nextStartedActivity.getStringExtra("diarycount"))

        TestHost.view(profile, "用户1001").performClick()
        top(profile).findViewById<EditText>(R.id.edit).setText("晨跑的人")
        TestHost.view(profile, "确定").performClick()
        TestHost.view(profile, "晨跑的人")
        assertEquals("晨跑的人", me.nickname)

        profile.mBinding.img.performClick()
        TestHost.view(profile, "从相册选择").performClick()
        val pick = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picture = "content://media/external/images/media/7"
        // The album answers with this content URI, and the server receives it only later, hence
        // the wait on userImage.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse(picture)))
        TestHost.waitFor { me.userImage == picture }
    }

    @Test fun aBadIdNumberIsRefusedAndAGoodOneVerifies() {
        TestHost.signIn("13900071011")
        val auth = open("实名认证", AuthActivity::class.java)
        auth.findViewById<EditText>(R.id.tv_name).setText("张三")
        auth.findViewById<EditText>(R.id.tv_card).setText("110105194912310021")
        TestHost.view(auth, "提交认证").performClick()
        // Under the MOD 11-2 check, the first 17 digits weighted sum to 167, 167 mod 11 is 2, and
        // 2 maps to the check character X, so a number ending in 1 is refused.
        assertEquals("身份证号码校验位错误", ShadowToast.getTextOfLatestToast())
        auth.findViewById<EditText>(R.id.tv_card).setText("11010519491231002X")
        TestHost.view(auth, "提交认证").performClick()
        // Finishing comes asynchronously, so this waits for it before reading the saved fields.
        TestHost.waitFor { auth.isFinishing }
        val me = db.byMobile("13900071011")
        assertEquals(listOf("1", "张三", "11010519491231002X"), listOf(me.isAuth, me.realName, me.idCard))
        val success = Robolectric.buildActivity(AuthSuccessActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        TestHost.view(success, "认证成功，返回").performClick()
        assertTrue(success.isFinishing)
    }

    @Test fun theStatisticsAskForUsageAccessThenShowTodaysSessionsPerLabelAndTheAppsScreenTime() {
        val token = TestHost.signIn("13900071021")
        // Two 学习 sessions of 45 and 15 minutes give 60, and with 阅读 30 the day totals 90 minutes,
        // shown as 1小时30分钟.
        session(token, "学习", 45)
        session(token, "阅读", 30)
        session(token, "学习", 15)
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // With usage access denied, the stats screen offers 前往开启, which opens the usage access
        // settings.
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val denied = open("我的数据", MyDataActivity::class.java)
        TestHost.view(denied, "前往开启").performClick()
        val settings = shadowOf(denied).nextStartedActivity
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)

        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val now = System.currentTimeMillis()
        // 95 minutes in the foreground, shown below as 1小时35分钟.
        usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
            .setPackageName(app.packageName).setFirstTimeStamp(now - 1).setLastTimeStamp(now).setTotalTimeInForeground(95 * 60_000L).build())
        // Three MOVE_TO_FOREGROUND events, at now, now-1 and now-2 ms, make the 3次 count.
        repeat(3) { usage.addEvent(app.packageName, now - it, UsageEvents.Event.MOVE_TO_FOREGROUND) }
        // Returning from settings closes this screen and starts a new one through the application,
        // so the new one is taken from shadowOf(app).
        shadowOf(denied).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertTrue(denied.isFinishing)
        val data = Robolectric.buildActivity(MyDataActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        val chart = data.mBinding.barChart
        TestHost.waitFor { chart.data != null }
        // Each bar's x is formatted back to its label, and its y is that label's summed minutes.
        assertEquals(listOf("学习 60.0", "阅读 30.0"), chart.data.dataSets[0].entries.map { chart.xAxis.valueFormatter.getFormattedValue(it.x, chart.xAxis) + " " + it.y })
        TestHost.view(data, "总锁屏时间 1小时30分钟")
        // The words field holds one of the host data's quotes, compared after trimming spaces.
        assertTrue(TestHost.start().data.getAsJsonArray("quotes").any { data.mBinding.words.text.trim() == it.asString })
        assertEquals(listOf("1小时35分钟", "3次"), listOf(data.mBinding.totalScreenTime.text, data.mBinding.takeUpTimes.text))
        TestHost.view(data, "分享").performClick()
        assertEquals("1小时30分钟", top(data).findViewById<TextView>(R.id.allTime).text)
    }

    @Test fun lockTimeIsSummedPerLabelForTheDayAndTheWeek() {
        val token = TestHost.signIn("13900071031")
        session(token, "学习", 40)
        session(token, "学习", 20, LocalDate.now().minusDays(3).toString())
        session(token, "运动", 25, LocalDate.now().minusDays(6).toString())
        session(token, "运动", 50, LocalDate.now().minusDays(12).toString())
        // This 30-minute record is never unlocked, so it adds nothing to either sum.
        RetrofitUtil.retrofit.create(MainApi::class.java).sendLockRecord(token, LockRecordParam("学习", 30, "$today 09:00:00", today)).execute()
        val api = RetrofitUtil.retrofit.create(MineApi::class.java)
        val sums = { from: String -> api.findUserLockDetail(token, LockLableParam(from)).execute().body()!!.data!!.map { "${it.title} ${it.lockTimes}" } }
        assertEquals(listOf("学习 40"), sums(DateUtil.getNowDate()))
        // From the seven-day start, 学习 is 40 plus 20 and 运动 is only the 25 from six days back,
        // because the 50 from twelve days back falls outside.
        assertEquals(listOf("学习 60", "运动 25"), sums(DateUtil.get7DayDate()))
    }

    @Test fun aPeriodWithNoSessionsShowsNoBars() {
        session(TestHost.signIn("13900071051"), "运动", 25, LocalDate.now().minusDays(3).toString())
        val data = open("我的数据", MyDataActivity::class.java)
        val chart = data.mBinding.barChart
        data.mBinding.date.performClick()
        TestHost.view(data, "七天内").performClick()
        TestHost.waitFor { chart.data != null }
        data.mBinding.date.performClick()
        // The list's first option; a quote shown may also hold 今天.
        (TestHost.view(data, "一个月内").parent as ViewGroup).getChildAt(0).performClick()
        // Today has no session, so the chart's data is cleared to null instead of keeping the
        // seven-day bars.
        TestHost.waitFor { chart.data == null }
    }

    @Test fun aThemeIsPickedAloneAndTheLifeTestOpens() {
        TestHost.signIn("13900071041")
        val theme = open("主题", ThemeActivity::class.java)
        val row = { name: String -> TestHost.view(theme, name).parent as View }
        // A row counts as checked when its check view is enabled, and checked and unchecked ticks
        // also differ in text color.
        val checked = { listOf("绿意盎然", "紫气东来", "蓝天白云").filter { row(it).findViewById<View>(R.id.check).isEnabled } }
        row("紫气东来").performClick()
        assertEquals(listOf("紫气东来"), checked())
        val tick = { name: String -> row(name).findViewById<TextView>(R.id.check).currentTextColor }
        assertNotEquals(tick("紫气东来"), tick("蓝天白云"))
        row("蓝天白云").performClick()
        assertEquals(listOf("蓝天白云"), checked())
        // Clicking the checked theme again unchecks it, so no theme is left checked.
        row("蓝天白云").performClick()
        assertEquals(emptyList<String>(), checked())
        assertFalse(open("生活测试", LifeTestActivity::class.java).isFinishing)
    }
}
