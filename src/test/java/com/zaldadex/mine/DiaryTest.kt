/*
 * Exercises the self-discipline diary and its social side under Robolectric against the stub
 * server. It covers writing entries through the popup, grouping by day and toggling an entry
 * private. It also covers likes, encouragements and tips from a friend's detail screen, the record
 * screens with replies and paging, and the news banner. Helpers open screens the way the app does
 * and take the newest popup from the window's decor view. Data is seeded through MineApi calls
 * made with each user's token, and the stub db is inspected directly to confirm what the server
 * recorded.
 */
package com.zaldadex.mine

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldadex.TestHost
import com.zaldadex.core.base.bean.SetLikeParam
import com.zaldadex.core.base.utils.DiaryPop
import com.zaldadex.core.base.utils.MainLabelName
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.MainActivity
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.SetDiaryParam
import com.zaldadex.mine.bean.SetEncourageParam
import com.zaldadex.mine.fragment.EncourageFragment
import com.zaldadex.service.RetrofitUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** A tall screen, so that every day of a diary and every label of the picker is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DiaryTest {
    private val db = TestHost.start().db
    private val app = RuntimeEnvironment.getApplication()
    /**
     * ISO dates (yyyy-MM-dd), the form the diary list shows and the API takes, so they can be
     * compared with row text directly.
     */
    private val today = LocalDate.now().toString()
    private val yesterday = LocalDate.now().minusDays(1).toString()

    /**
     * Swaps the stored token, so the app acts as that user without a new sign-in.
     */
    private fun useToken(token: String) = SPManager.putString("token", token, app)

    /**
     * Depth-first search that checks a view before its children and returns the first shown one of
     * the type. It returns null if none is found, so callers use !! where the view must be there.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v) && v.isShown) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** The diary as the user opens it from the home's 我的 page, once the home has loaded the user; count: the unread news the profile passes on. */
    private fun openDiary(count: String? = null): DiaryActivity {
        // Clearing id and then waiting for it to come back proves the home has loaded the user
        // afresh before the 我的 tab is used.
        SPManager.putString("id", null, app)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestHost.waitFor { SPManager.getString("id", app) != null }
        home.findViewById<TextView>(R.id.tab_mine).performClick()
        TestHost.view(home, "自律日记").performClick()
        // The diarycount extra is put even when count is null, so the diary sees the key with a
        // null value.
        val intent = shadowOf(home).nextStartedActivity.putExtra("diarycount", count)
        return Robolectric.buildActivity(DiaryActivity::class.java, intent).setup().get()
    }

    /** The popup shown last over the activity. */
    private fun top(a: Activity): View = (a.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /**
     * Opens a user's detail screen directly with their id as a Long "id" extra, as the friends
     * list does.
     */
    private fun friendsScreen(owner: Long): GoodFriendDetailActivity = Robolectric.buildActivity(GoodFriendDetailActivity::class.java,
        Intent(app, GoodFriendDetailActivity::class.java).putExtra("id", owner)).setup().get()

    /**
     * Builds the newest started intent as the given type; the caller must know which screen the
     * last click started.
     */
    private fun <T : Activity> follow(type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()

    /** The day rows of a diary list: each row's date, entries, likes and encouragements. */
    private fun days(list: RecyclerView): List<String> = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        // Each day row holds its own nested list of entries. Their labels are joined with "+",
        // giving strings like "<date> 专注于「运动」+专注于「学习」 点赞(1) 鼓励(1)".
        val entries = row.findViewById<RecyclerView>(R.id.recyclerView)
        listOf(row.findViewById<TextView>(R.id.date).text, (0 until entries.childCount).joinToString("+") {
            entries.getChildAt(it).findViewById<TextView>(R.id.item_label).text
        }, row.findViewById<TextView>(R.id.like).text, row.findViewById<TextView>(R.id.encourage).text).joinToString(" ")
    }

    /** The owner has kept a diary today; the friend has liked and encouraged that day. Returns both tokens. */
    private fun likedAndEncouraged(owner: String, friend: String): Pair<String, String> {
        // The friend signs in before the owner, so both accounts exist and the owner is the one
        // signed in last.
        val friendToken = TestHost.signIn(friend)
        val ownerToken = TestHost.signIn(owner)
        val api = RetrofitUtil.retrofit.create(MineApi::class.java)
        // One 45-minute 学习 entry at 08:00 today, made with the owner's token.
        api.setDiaryRecords(ownerToken, SetDiaryParam("学习", "$today 08:00:00", 45)).execute()
        val ownerId = db.byMobile(owner).id
        api.setPraiseRecords(friendToken, SetLikeParam(ownerId, today, "0", "diary")).execute()
        api.setEncourageRecords(friendToken, SetEncourageParam(ownerId, "坚持就是胜利！", "加油", "", today, "diary")).execute()
        return ownerToken to friendToken
    }

    @Test fun entriesAddedOnTwoDaysShowGroupedByDayAndOneIsMadePrivate() {
        TestHost.signIn("13900041001")
        val diary = openDiary()
        // Waits for the labels fetched from the server; the popup depends on them.
        TestHost.waitFor { diary.lables != null }
        // Before the labels have come, 写日记 opens nothing.
        val loaded = diary.lables.also { diary.lables = null }
        TestHost.view(diary, "写日记").performClick()
        // top() is the last child of the decor view; anything but a DiaryPop means no popup was
        // added.
        assertTrue(top(diary) !is DiaryPop)
        diary.lables = loaded
        TestHost.view(diary, "写日记").performClick()
        // Kept to check later that the closed popup's label does not change.
        val label = top(diary).findViewById<TextView>(R.id.edit_spinner)
        top(diary).findViewById<View>(R.id.down_label).performClick()
        (TestHost.view(diary, "阅读").parent as View).performClick()
        TestHost.view(diary, "确定").performClick()
        top(diary).findViewById<View>(R.id.hour).performClick()
        TestHost.view(diary, "确定").performClick()
        TestHost.view(diary, "记录").performClick()
        // The result is unused; finding the text is the check that the new entry shows.
        TestHost.view(diary, "专注于「阅读」")
        // Once closed, the popup follows no label picked elsewhere.
        RxBus.getInstance().post(MainLabelName("运动"))
        assertEquals("阅读", label.text)
        TestHost.view(diary, "写日记").performClick()
        top(diary).findViewById<View>(R.id.date).performClick()
        // DatePicker months count from zero, hence monthValue - 1; the entry is dated yesterday.
        LocalDate.now().minusDays(1).let { find(top(diary), DatePicker::class.java)!!.updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
        TestHost.view(diary, "确定").performClick()
        // No label was picked this time, so the entry keeps the popup's default, 学习, as the list
        // below shows.
        TestHost.view(diary, "记录").performClick()
        TestHost.waitFor { diary.mBinding.recyclerView.childCount == 2 }
        // Days are listed newest first, each with no likes or encouragements yet.
        assertEquals(listOf("$today 专注于「阅读」 点赞(0) 鼓励(0)", "$yesterday 专注于「学习」 点赞(0) 鼓励(0)"), days(diary.mBinding.recyclerView))
        assertEquals("1小时30分钟", (TestHost.view(diary, "专注于「阅读」").parent as View).findViewById<TextView>(R.id.long_tiem).text)

        (TestHost.view(diary, "专注于「学习」").parent.parent as View).findViewById<View>(R.id.lock).performClick()
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "该条日记已设置私密" }
        // isPublic is stored as a string: "1" for the untouched 阅读 entry and "0" for the locked 学习
        // one.
        assertEquals(listOf("阅读" to "1", "学习" to "0"), db.diaries.filter { it.userId == db.byMobile("13900041001").id }.map { it.label to it.isPublic })
        // Bound again, as when scrolled away and back, the entry toggles back to public.
        val list = diary.mBinding.recyclerView
        // Rebinds every row, then waits until layout has run, so the lock tapped next belongs to a
        // freshly bound row.
        list.adapter!!.notifyDataSetChanged()
        TestHost.waitFor { !list.isLayoutRequested }
        (TestHost.view(diary, "专注于「学习」").parent.parent as View).findViewById<View>(R.id.lock).performClick()
        // The rebound row must still know it is private; tapping it again makes it public.
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "该条日记已设置公开" }
    }

    @Test fun entriesAreGroupedByDayWithTheDaysLikesAndEncouragements() {
        // The owner's 学习 entry today has one like and one encouragement from the friend.
        val (ownerToken, _) = likedAndEncouraged("13900041011", "13900041012")
        val api = RetrofitUtil.retrofit.create(MineApi::class.java)
        api.setDiaryRecords(ownerToken, SetDiaryParam("运动", "$today 09:00:00", 30)).execute()
        api.setDiaryRecords(ownerToken, SetDiaryParam("阅读", "$yesterday 21:00:00", 20)).execute()
        val diary = openDiary()
        TestHost.waitFor { diary.mBinding.recyclerView.childCount == 2 }
        // Within a day, the 09:00 运动 entry comes before the 08:00 学习 one. The like and
        // encouragement counts belong to the day, not to an entry.
        assertEquals(listOf("$today 专注于「运动」+专注于「学习」 点赞(1) 鼓励(1)", "$yesterday 专注于「阅读」 点赞(0) 鼓励(0)"), days(diary.mBinding.recyclerView))
        // The stub names a user 用户 plus the phone's last four digits; 13900041011 gives 用户1011.
        TestHost.waitFor { diary.mBinding.name.text == "用户1011" }
        diary.mBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.more).performClick()
        top(diary).findViewById<View>(R.id.allPay).performClick()
        // The tip button under 更多 passes the diary owner's nickname to the screen it starts.
        assertEquals("用户1011", shadowOf(app).nextStartedActivity.getStringExtra("nickname"))
    }

    @Test fun aFriendLikesEncouragesAndTipsADay() {
        val ownerToken = TestHost.signIn("13900041021")
        RetrofitUtil.retrofit.create(MineApi::class.java).setDiaryRecords(ownerToken, SetDiaryParam("学习", "$today 08:00:00", 45)).execute()
        TestHost.signIn("13900041022")
        val owner = db.byMobile("13900041021").id
        val friend = db.byMobile("13900041022").id
        // The friendship is written straight into the stub db in both directions, without a
        // request and answer.
        db.friends.getOrPut(owner) { HashSet() }.add(friend)
        db.friends.getOrPut(friend) { HashSet() }.add(owner)
        // The friend's screen, as the friends list opens it.
        val detail = friendsScreen(owner)
        TestHost.view(detail, "更多").performClick()
        top(detail).findViewById<View>(R.id.allPraise_img).performClick()
        // Exactly one like from the friend for today must be recorded.
        TestHost.waitFor { db.praises.count { it.userId == owner && it.fromUserId == friend && it.day == today } == 1 }

        top(detail).findViewById<View>(R.id.allEncourageCount).performClick()
        // 加油 is checked as shown before a common phrase is picked from 常用语 and confirmed.
        TestHost.view(detail, "加油")
        TestHost.view(detail, "常用语").performClick()
        TestHost.view(detail, "确定").performClick()
        TestHost.view(detail, "发送").performClick()
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "鼓励已送达" }
        val e = db.encourages.single { it.userId == owner && it.fromUserId == friend }
        // The stored action is 加油, and the text is the phrase picked from 常用语, for today's diary.
        assertEquals(listOf("加油", "今天也很棒！", today, "diary"), listOf(e.actions, e.encourage, e.diaryDate, e.type))

        TestHost.view(detail, "更多").performClick()
        top(detail).findViewById<View>(R.id.allPay).performClick()
        val tip = shadowOf(app).nextStartedActivity
        assertEquals(PayFriendActivity::class.java.name, tip.component?.className)
        // The tip screen gets the owner id as a string, the type, the day and the owner's
        // nickname.
        assertEquals(listOf("$owner", "diary", today, "用户1021"), listOf(tip.getStringExtra("id"), tip.getStringExtra("type"), tip.getStringExtra("date"), tip.getStringExtra("nickname")))
    }

    @Test fun aLikeCountsOncePerUserAndDayAndIsTakenBackByTappingAgain() {
        val ownerToken = TestHost.signIn("13900041031")
        RetrofitUtil.retrofit.create(MineApi::class.java).setDiaryRecords(ownerToken, SetDiaryParam("学习", "$today 08:00:00", 45)).execute()
        val friendToken = TestHost.signIn("13900041032")
        val owner = db.byMobile("13900041031").id
        val detail = friendsScreen(owner)
        TestHost.view(detail, "更多").performClick()
        val heart = top(detail).findViewById<View>(R.id.allPraise_img)
        // Counts today's likes for the owner from anyone; the friend is the only one liking here.
        val likes = { db.praises.count { it.userId == owner && it.day == today } }
        heart.performClick()
        TestHost.waitFor { likes() == 1 }
        // A second tap takes the like back, and a third tap gives it again.
        heart.performClick()
        TestHost.waitFor { likes() == 0 }
        heart.performClick()
        TestHost.waitFor { likes() == 1 }
        // Liking again through the API while already liked is refused with a message, and the
        // count stays at 1.
        val again = RetrofitUtil.retrofit.create(MineApi::class.java).setPraiseRecords(friendToken, SetLikeParam(owner, today, "0", "diary")).execute().body()
        assertEquals("今天已经点过赞了", again?.message)
        assertEquals(1, likes())
    }

    @Test fun anEmptyLabelOrEncouragementIsRefused() {
        TestHost.signIn("13900041041")
        val diary = openDiary()
        TestHost.waitFor { diary.lables != null }
        TestHost.view(diary, "写日记").performClick()
        top(diary).findViewById<View>(R.id.down_label).performClick()
        // The label typed in the picker is emptied before confirming.
        find(top(diary), EditText::class.java)!!.setText("")
        TestHost.view(diary, "确定").performClick()
        TestHost.view(diary, "记录").performClick()
        // The entry is still recorded under 学习, so the empty label was not taken.
        TestHost.view(diary, "专注于「学习」")

        TestHost.signIn("13900041042")
        val owner = db.byMobile("13900041041").id
        val detail = friendsScreen(owner)
        TestHost.view(detail, "更多").performClick()
        top(detail).findViewById<View>(R.id.allEncourageCount).performClick()
        // Sending with nothing typed gives a toast and stores no encouragement.
        TestHost.view(detail, "发送").performClick()
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "请输入鼓励的话" }
        assertTrue(db.encourages.none { it.userId == owner })
    }

    @Test fun theOwnerSeesWhoLikedAndEncouragedADayAndReplies() {
        val (ownerToken, _) = likedAndEncouraged("13900041051", "13900041052")
        // Makes the app act as the owner, whose diary shows the friend's like and encouragement.
        useToken(ownerToken)
        val diary = openDiary()
        TestHost.view(diary, "点赞(1)").performClick()
        // The controller is kept so the screen can be recreated below.
        val record = Robolectric.buildActivity(RecordActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        TestHost.view(record.get(), "用户1052")
        // Made again, as after a rotation, the screen keeps its records.
        TestHost.view(record.recreate().get(), "用户1052")
        TestHost.view(diary, "鼓励(1)").performClick()
        val encouragements = follow(RecordActivity::class.java)
        // A row reads as sender name, then action, then 说, then the text.
        TestHost.view(encouragements, "用户1052加油说坚持就是胜利！")
        TestHost.view(encouragements, "回复").performClick()
        // The reply text goes into the popup the 回复 button opened.
        find(top(encouragements), EditText::class.java)!!.setText("一起加油")
        TestHost.view(encouragements, "发送").performClick()
        val friend = db.byMobile("13900041052").id
        TestHost.waitFor { db.encourages.any { it.userId == friend } }
        val reply = db.encourages.single { it.userId == friend }
        val first = db.encourages.single { it.fromUserId == friend }
        // The reply is stored for the friend, who sent the first encouragement, and its replyId is
        // that encouragement's id.
        assertEquals(listOf("一起加油", "${first.id}"), listOf(reply.encourage, reply.replyId))
    }

    /** A finger drawn [dy] up (below 0) or down the middle of [view]. */
    private fun pull(view: View, dy: Float) {
        // Down at the centre, two moves to half and then all of dy, and up at the end. Negative dy
        // draws upward and positive draws downward.
        val x = view.width / 2f; val y = view.height / 2f
        listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y + dy / 2, MotionEvent.ACTION_MOVE to y + dy, MotionEvent.ACTION_UP to y + dy)
            .forEach { (action, at) -> view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, at, 0)) }
    }

    @Test fun encouragementsComeTenAPageAndARefreshStartsAgainFromTheFirst() {
        val (ownerToken, friendToken) = likedAndEncouraged("13900041071", "13900041072")
        val owner = db.byMobile("13900041071").id
        val api = RetrofitUtil.retrofit.create(MineApi::class.java)
        // Ten more encouragements from the friend, eleven in all with the one from
        // likedAndEncouraged.
        repeat(10) { api.setEncourageRecords(friendToken, SetEncourageParam(owner, "加油$it", "加油", "", today, "diary")).execute() }
        useToken(ownerToken)
        TestHost.view(openDiary(), "鼓励(11)").performClick()
        // The single EncourageFragment on the record screen; its binding holds the list and the
        // refresh layout.
        val page = follow(RecordActivity::class.java).supportFragmentManager.fragments.filterIsInstance<EncourageFragment>().single().mBinding!!
        val rows = { page.energyRecycle.adapter!!.itemCount }
        // The first page holds ten rows.
        TestHost.waitFor { rows() == 10 }
        // Drawing up loads the next page, adding the eleventh row.
        pull(page.srlTest, -400f)
        TestHost.waitFor { rows() == 11 }
        // Drawing down refreshes from the first page, so only ten rows remain.
        pull(page.srlTest, 400f)
        TestHost.waitFor { rows() == 10 }
    }

    @Test fun theDiarysBannerOpensTheNewsOfLikesAndEncouragements() {
        val (ownerToken, _) = likedAndEncouraged("13900041061", "13900041062")
        useToken(ownerToken)
        // The "2" passed as diarycount becomes the banner text 2条新消息.
        val diary = openDiary("2")
        TestHost.view(diary, "2条新消息").performClick()
        val news = follow(NewDiaryMessageActivity::class.java)
        TestHost.view(news, "坚持就是胜利！")
        TestHost.view(news, "赞了你${today}的日记")
        // Opening the news marks the friend's like as read in the stub db.
        assertTrue(db.praises.single { it.fromUserId == db.byMobile("13900041062").id }.read)
    }
}
