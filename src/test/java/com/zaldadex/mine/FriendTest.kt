/*
 * Tests the friend features end to end under Robolectric against the stub server. These cover
 * search and friend requests, accepting and ignoring a request, and a friend's page with lock
 * time, badges, like, encouragement and tip. They also cover the tip screen's balance check, the
 * ranking by lock time, and the badge wall. Screens are reached from the home tabs through
 * entry(), and TestHost.opened builds the screen that was started. State is seeded through MineApi
 * calls or written straight into the stub db, and outcomes are read back from it.
 */
package com.zaldadex.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zaldadex.TestHost
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.MainActivity
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.AddFriendParam
import com.zaldadex.mine.bean.HandleApplyParam
import com.zaldadex.mine.fragment.TodayFragment
import com.zaldadex.mine.fragment.TotalFragment
import com.zaldadex.service.RetrofitUtil
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubserver.Db
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class FriendTest {
    /**
     * Starts the host when the test instance is made; db below calls start() again on every read.
     */
    init { TestHost.start() }

    private val db get() = TestHost.start().db
    private val api get() = RetrofitUtil.retrofit.create(MineApi::class.java)
    private fun id(phone: String) = db.byMobile(phone).id
    /**
     * An empty set when the stub db has no friends entry for that user.
     */
    private fun friendsOf(phone: String) = db.friends[id(phone)].orEmpty()

    /** Opens the entry [name] of the home's page under [tab], once the home has loaded the user. */
    private fun <T : Activity> entry(tab: Int, name: String, type: Class<T>): T {
        // Clearing id and waiting until it is set again means the new home has loaded the user
        // before its tabs are used.
        SPManager.putString("id", null, RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestHost.waitFor { SPManager.getString("id", home) != null }
        home.findViewById<View>(tab).performClick()
        val found = ArrayList<View>()
        // findViewsWithText matches text that contains name, ignoring case, so the tab itself can
        // match. Matches with the tab's id are skipped, and polling goes on until another shown
        // match exists.
        TestHost.waitFor {
            home.window.decorView.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT)
            found.any { it.id != tab && it.isShown }
        }
        found.first { it.id != tab && it.isShown }.performClick()
        return TestHost.opened(type)
    }

    private fun friendsScreen() = entry(R.id.tab_friend, "好友", FriendActivity::class.java)

    /** The list row showing [text]. */
    private fun row(activity: Activity, text: String): View =
        generateSequence(TestHost.view(activity, text)) { it.parent as? View }.first { it.parent is RecyclerView }

    /**
     * The receiver signs in first so the account exists. The sender applies, and the receiver
     * answers the application by its returned id with "2".
     */
    private fun befriend(from: String, to: String) {
        TestHost.signIn(to)
        val ask = api.applyUserFriend(TestHost.signIn(from), AddFriendParam(id(to).toString(), "")).execute().body()!!
        api.handleApply(TestHost.signIn(to), HandleApplyParam(ask.data!!.id.toString(), "2")).execute()
    }

    private fun locked(phone: String, minutes: Long, day: LocalDate) = db.locks.add(Db.LockRecord().also {
        it.userId = id(phone); it.realLockTime = minutes; it.statDate = day.toString(); it.state = "END"
    })

    @Test fun aFoundUserAcceptsTheRequestAndEachSeesTheOtherAsAFriend() {
        val a = "13900070001"; val b = "13900070002"
        // b signs in first so it can be found; a signs in last and acts.
        TestHost.signIn(b); TestHost.signIn(a)
        var friends = friendsScreen()
        friends.findViewById<View>(R.id.searchFriend).performClick()
        // The search box is looked up from the decor view rather than the activity's content.
        val search = friends.window.decorView.findViewById<EditText>(R.id.edit_search)
        search.setText(b)
        row(friends, "用户0002").findViewById<View>(R.id.add_friend).performClick()
        // After the add tap, the found row shows 已申请.
        TestHost.view(friends, "已申请")
        search.setText("")
        val found = friends.window.decorView.findViewById<RecyclerView>(R.id.recyclerView)
        // Clearing the search text empties the results, so no add_friend button remains.
        TestHost.waitFor { found.findViewById<View>(R.id.add_friend) == null }

        TestHost.signIn(b)
        // b's friends screen lists a's pending request; agreeing makes them friends both ways.
        row(friendsScreen(), "用户0001").findViewById<View>(R.id.item_agree).performClick()
        TestHost.waitFor { id(a) in friendsOf(b) }
        assertTrue(id(b) in friendsOf(a))
        TestHost.signIn(a)
        friends = friendsScreen()
        // Typing a search empties the list; its old row opens nothing before the answer comes.
        val shown = row(friends, "用户0002")
        friends.findViewById<EditText>(R.id.phone_et).setText("0002")
        shown.performClick()
        // The click on the stale row must start nothing while the search answer is pending.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        // Waits until OkHttp has no running calls and the list has laid out the answer. Only then
        // is the fresh row clicked.
        TestHost.waitFor { (RetrofitUtil.retrofit.callFactory() as OkHttpClient).dispatcher().runningCallsCount() == 0 }
        TestHost.waitFor { !friends.findViewById<RecyclerView>(R.id.energy_recycle).isLayoutRequested }
        row(friends, "用户0002").performClick()
        // The detail screen gets b's id as a Long extra.
        assertEquals(id(b), TestHost.opened(GoodFriendDetailActivity::class.java).intent.getLongExtra("id", 0))
    }

    @Test fun anIgnoredRequestMakesNoFriends() {
        val c = "13900070003"; val b = "13900070004"
        TestHost.signIn(b)
        api.applyUserFriend(TestHost.signIn(c), AddFriendParam(id(b).toString(), "")).execute()
        TestHost.signIn(b)
        TestHost.view(friendsScreen(), "更多").performClick()
        val more = TestHost.opened(MoreApplyActivity::class.java)
        // Ignoring the request turns the row's buttons into the text 已忽略.
        row(more, "用户0003").findViewById<View>(R.id.item_reject).performClick()
        TestHost.view(more, "已忽略")
        // Bound again, as when scrolled away and back, the row still shows the answer.
        val list = more.findViewById<RecyclerView>(R.id.recyclerView)
        // Rebinds the rows and waits for layout, so the answer shown next must come from the
        // rebound row.
        list.adapter!!.notifyDataSetChanged()
        TestHost.waitFor { !list.isLayoutRequested }
        TestHost.view(more, "已忽略")
        // The ignored application is stored with status "1", and neither side has friends.
        assertEquals("1", db.applies.single { it.userId == id(c) }.status)
        assertTrue(friendsOf(b).isEmpty() && friendsOf(c).isEmpty())
    }

    @Test fun aFriendsPageShowsTheirTimeAndBadgesAndTakesALikeAnEncouragementAndATip() {
        val a = "13900070005"; val b = "13900070006"
        befriend(a, b)
        // An ended 90-minute lock today appears on the friend's page as 1小时30分钟.
        locked(b, 90, LocalDate.now())
        TestHost.signIn(a)
        // Any media the page plays reports a 1000 ms duration and no preparation delay, so
        // playback needs no real file.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        row(friendsScreen(), "用户0006").performClick()
        val page = TestHost.opened(GoodFriendDetailActivity::class.java)
        TestHost.waitFor { page.findViewById<TextView>(R.id.today_time).text == "1小时30分钟" }
        TestHost.view(page, "用户0006")
        assertEquals("0" to "鼓励 0", page.findViewById<TextView>(R.id.allPraiseCount).text to page.findViewById<TextView>(R.id.allEncourageCount).text)
        // The friend's badge list holds three items.
        assertEquals(3, page.findViewById<RecyclerView>(R.id.recyclerViewHonor).adapter!!.itemCount)
        page.findViewById<View>(R.id.allPraise).performClick()
        // The like count goes from 0 to 1, and the stub db records a like from a to b.
        TestHost.waitFor { page.findViewById<TextView>(R.id.allPraiseCount).text == "1" }
        assertTrue(db.praises.any { it.fromUserId == id(a) && it.userId == id(b) })
        page.findViewById<View>(R.id.allEncourageCount).performClick()
        page.window.decorView.findViewById<EditText>(R.id.edit).setText("加油")
        TestHost.view(page, "发送").performClick()
        // The typed 加油 is stored as an encouragement from a to b.
        TestHost.waitFor { db.encourages.any { it.fromUserId == id(a) && it.userId == id(b) && it.encourage == "加油" } }
        page.findViewById<View>(R.id.allPay).performClick()
        assertEquals(id(b).toString(), TestHost.opened(PayFriendActivity::class.java).intent.getStringExtra("id"))
    }

    @Test fun aTipMovesCoinsToTheFriendAndOneOverTheBalanceIsRefused() {
        val a = "13900070007"; val b = "13900070008"
        befriend(a, b)
        TestHost.signIn(a)
        // a's balance is set to 30 coins straight in the stub db.
        db.byMobile(a).integral = 30
        row(friendsScreen(), "用户0008").findViewById<View>(R.id.allPay).performClick()
        val pay = TestHost.opened(PayFriendActivity::class.java)
        // An amount typed and taken back again sends none.
        pay.findViewById<EditText>(R.id.edit).setText("5")
        pay.findViewById<EditText>(R.id.edit).setText("")
        pay.findViewById<View>(R.id.pay_bt).performClick()
        pay.findViewById<EditText>(R.id.edit).setText("50")
        pay.findViewById<View>(R.id.pay_bt).performClick()
        // 50 is over the balance of 30. After OkHttp goes idle and the main looper drains, the
        // screen is still open and the balance is unchanged.
        TestHost.waitFor { (RetrofitUtil.retrofit.callFactory() as OkHttpClient).dispatcher().runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pay.isFinishing)
        assertEquals(30, db.byMobile(a).integral)
        row(pay, "20").performClick()
        // Reads each preset row's text colour; the picked 20 must differ from the unpicked 10.
        val colour = { amount: String -> row(pay, amount).findViewById<TextView>(R.id.text).currentTextColor }
        assertNotEquals(colour("20"), colour("10"))
        pay.findViewById<View>(R.id.pay_bt).performClick()
        TestHost.waitFor { pay.isFinishing }
        // The tip of 20 leaves a with 30 − 20 = 10, and b ends with 20.
        assertEquals(10, db.byMobile(a).integral)
        assertEquals(20, db.byMobile(b).integral)
    }

    @Test fun theRankingOrdersByLockTimeTodayAndInAllAndTakesALike() {
        val a = "13900070009"; val b = "13900070010"
        befriend(a, b)
        // a has 30 minutes today and 200 yesterday, 230 in all; b has 90 today. So b leads today
        // (90 > 30) and a leads overall (230 > 90).
        locked(a, 30, LocalDate.now()); locked(a, 200, LocalDate.now().minusDays(1)); locked(b, 90, LocalDate.now())
        TestHost.signIn(a)
        val ranking = entry(R.id.tab_friend, "排行榜", RankingListActivity::class.java)
        // The leader of today's ranking is named in the header.
        TestHost.view(ranking, "用户0010 占领封面")
        fun names(page: Class<out Fragment>): List<String> {
            val list = ranking.supportFragmentManager.fragments.single { page.isInstance(it) }.requireView()
                .findViewById<RecyclerView>(R.id.energy_recycle)
            // Waits until the page's list has laid out both friends, then reads the two names in
            // order.
            TestHost.waitFor { list.childCount == 2 }
            return (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.nike_name).text.toString() }
        }
        assertEquals(listOf("用户0010", "用户0009"), names(TodayFragment::class.java))
        ranking.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertEquals(listOf("用户0009", "用户0010"), names(TotalFragment::class.java))
        // On the all-time tab the header names a, in square brackets.
        TestHost.view(ranking, "[用户0009 占领封面]")
        row(ranking, "用户0010").findViewById<View>(R.id.like).performClick()
        // Liking from a ranking row records a like from a to b.
        TestHost.waitFor { db.praises.any { it.fromUserId == id(a) && it.userId == id(b) } }
    }

    @Test fun theBadgeWallSaysHowToEarnABadgeAndSharesAnEarnedOne() {
        val a = "13900070011"; val b = "13900070012"
        befriend(a, b)
        TestHost.signIn(a)
        val wall = entry(R.id.tab_mine, "荣誉墙", HonorWallActivity::class.java)
        TestHost.view(wall, db.byMobile(a).nickname)
        // The wall counts one earned badge.
        TestHost.view(wall, "累计获得 1 枚荣誉")
        row(wall, "初次专注").performClick()
        // Tapping a badge not earned yet toasts how to earn it.
        assertEquals("完成一次专注", ShadowToast.getTextOfLatestToast())
        row(wall, "结伴同行").performClick()
        // Tapping an earned badge shows the congratulation to share.
        TestHost.view(wall, "恭喜你，获得「结伴同行」的荣耀！")
    }
}
