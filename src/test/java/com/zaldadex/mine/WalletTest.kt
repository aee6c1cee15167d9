/*
 * Robolectric tests of the energy and coin pages and of the checkout they open, also used for
 * coin-priced sets and VIP. Balances are earned with user(), which runs a focus session through
 * the lock endpoints and waits for the home to load the new balances into preferences. Most
 * checkouts are reached through started(), which builds whatever activity the app launched next.
 * Alipay answers unpaid unless a test sets PayTask's answer, and WeChat answers come from a
 * hand-built WXPayEntryActivity. Orders are read back from the server's list.
 */
package com.zaldadex.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zaldadex.TestHost
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.MainActivity
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.LockRecordParam
import com.zaldadex.endofrest.model.SaveIntegralParam
import com.zaldadex.endofrest.model.UnLockParam
import com.zaldadex.endofrest.wxapi.WXPayEntryActivity
import com.zaldadex.login.ui.LoginSuccessActivity
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.PayFriendParam
import com.zaldadex.service.RetrofitUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Db

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val server = TestHost.start()
    private val app = RuntimeEnvironment.getApplication()

    /** Signs [phone] in, keeping its balances as the login screen does. */
    private fun signIn(phone: String): Db.User {
        val u = server.db.byToken(TestHost.signIn(phone))!!
        // integral is kept as a String and allEnergy as a Long, and user() waits on the string
        // form.
        SPManager.putString("integral", u.integral.toString(), app)
        SPManager.putLong("allEnergy", u.allEnergy.toLong(), app)
        return u
    }

    /**
     * A signed-in user after a focus session of [minutes], run through the lock endpoints the lock
     * screen calls, once the home has shown again and loaded the new balances.
     */
    private fun user(phone: String, minutes: Int): Db.User {
        val u = signIn(phone)
        val api = RetrofitUtil.retrofit.create(MainApi::class.java)
        // The record id ties the coin award and the unlock below to this session.
        val id = api.sendLockRecord(u.token, LockRecordParam("学习", minutes.toLong(), "2024-01-01 08:00:00", "2024-01-01 08:00:00")).execute().body()!!.data!!.id
        // One coin per minute: 25 minutes give the +25 row and the balance of 25 in
        // coinsEarnedInASessionShowInCoins.
        api.sendSaveIntegral(u.token, SaveIntegralParam(id, minutes)).execute()
        api.sendUnlockScreen(u.token, UnLockParam(id, minutes.toLong(), "2024-01-01 09:00:00", "END", minutes)).execute()
        // A fresh home reloads balances into preferences, and waiting for integral to equal
        // minutes assumes the phone started with no coins.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestHost.waitFor { SPManager.getString("integral", app) == "$minutes" }
        return u
    }

    private fun started(): Activity {
        // nextStartedActivity takes the intent off the queue, so each call moves on to the
        // following launch.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The home's mine page entry [name], opened. */
    private fun open(name: String): Activity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tab_mine).performClick()
        TestHost.view(home, name).performClick()
        return started()
    }

    private fun item(activity: Activity, list: Int, position: Int): View {
        val recycler = activity.findViewById<RecyclerView>(list)
        TestHost.waitFor {
            // RecyclerView adds child views only during layout, so each poll measures it and lays
            // it out at a phone size before counting.
            recycler.measure(0, 0)
            recycler.layout(0, 0, 1080, 1920)
            // A BaseQuickAdapter shows its empty view inside a row of its own, and that row is not
            // taken as an item, so the wait lasts until data has arrived.
            recycler.childCount > position && recycler.getChildAt(position) != (recycler.adapter as? BaseQuickAdapter<*, *>)?.emptyView?.parent
        }
        return recycler.getChildAt(position)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The orders keep the server's order, so index 0 is a user's first order and 1 the second.
     */
    private fun orders(u: Db.User) = server.db.orders.filter { it.userId == u.id }

    @Test fun energyShowsBalanceAndHistoryAndBuysOnlyUpToFive() {
        user("13900060001", 10)
        val energy = open("能量")
        // The 10-minute session shows as a 完成专注 row of +1 energy.
        val row = item(energy, R.id.energy_recycle, 0)
        assertEquals("完成专注", row.findViewById<TextView>(R.id.item_lable).text)
        assertEquals("+1", row.findViewById<TextView>(R.id.item_socor).text)
        assertEquals("4", text(energy, R.id.total_energy))
        energy.findViewById<View>(R.id.energy_pay_bt).performClick()
        val pay = started()
        item(pay, R.id.recyclerView, 0)
        assertEquals(1, pay.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test fun coinsEarnedInASessionShowInCoins() {
        user("13900060002", 25)
        val gold = open("金币")
        val row = item(gold, R.id.energy_recycle, 0)
        assertEquals("专注奖励", row.findViewById<TextView>(R.id.item_lable).text)
        assertEquals("+25", row.findViewById<TextView>(R.id.item_socor).text)
        assertEquals("25", text(gold, R.id.total_gold))
        assertEquals("今日涨幅 25", text(gold, R.id.totalChange))
        gold.findViewById<View>(R.id.gold_pay_bt).performClick()
        // peek leaves the intent queued, and the coin checkout is asked for with type 100005.
        assertEquals("100005", shadowOf(app).peekNextStartedActivity().getStringExtra("type"))
    }

    @Test fun alipayAndWechatPayAnswerUnpaidSoTheOrderIsCancelled() {
        val u = user("13900060003", 5)
        val gold = open("金币")
        gold.findViewById<View>(R.id.gold_pay_bt).performClick()
        val ali = started()
        // The second product listed is picked, and the order records it as product 302.
        item(ali, R.id.recyclerView, 1).performClick()
        ali.findViewById<View>(R.id.aliPay).performClick()
        ali.findViewById<View>(R.id.pay).performClick()
        // With no test answer set, Alipay reports unpaid, the order moves to status 2 and the
        // checkout closes.
        TestHost.waitFor { orders(u).singleOrNull()?.status == "2" }
        assertTrue(ali.isFinishing)
        assertEquals(302L, orders(u)[0].productId)

        gold.findViewById<View>(R.id.gold_pay_bt).performClick()
        val wx = started() as PayActivity
        TestHost.waitFor { wx.totalMoney7.value != null }
        wx.findViewById<EditText>(R.id.edit_pay).setText("3")
        wx.findViewById<View>(R.id.wxPay).performClick()
        wx.findViewById<View>(R.id.pay).performClick()
        TestHost.waitFor { orders(u).size == 2 }
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "您还未安装微信客户端" }
        val order = orders(u)[1]
        // Quantity 3 of product 501 costs 30.0, so 10.0 each, and the order stays at status 0
        // while no WeChat client can take it.
        assertEquals(listOf(501L, 3, "0"), listOf(order.productId, order.productNum, order.status))
        assertEquals(30.0, order.totalMoney, 1e-6)
        // With no WeChat client to answer, the cancel is delivered by building the entry activity
        // and calling onResp directly.
        val answer = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        answer.onResp(PayResp().also { it.errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        TestHost.waitFor { order.status == "2" }
        // The cancelled order leaves the 5 earned coins as they were.
        assertEquals(5, u.integral)
    }

    /** The checkout as a coin-priced assessment set opens it (StateAssessmentActivity's extras). */
    private fun setCheckout(): Activity {
        // Clears earlier launches so that later lookups see only what this checkout starts.
        shadowOf(app).clearNextStartedActivities()
        val intent = Intent(app, PayActivity::class.java).putExtra("productId", "701").putExtra("productNum", "1")
            .putExtra("totalMoney", 20.0).putExtra("oldPrice", 30.0).putExtra("tag", "金币兑换答题").putExtra("position", 0)
        return Robolectric.buildActivity(PayActivity::class.java, intent).setup().get()
    }

    @Test fun coinsPayForASetAtTheExchangeRatio() {
        val u = user("13900060004", 25)
        val pay = setCheckout()
        TestHost.waitFor { text(pay, R.id.real_pay) == "20.0个 " }
        pay.findViewById<View>(R.id.aliPay).performClick()
        // Switching to Alipay shows the same price as 2.0元, so 10 coins count as one yuan.
        TestHost.waitFor { text(pay, R.id.real_pay) == "2.0元 " }
        pay.findViewById<View>(R.id.corn_pay).performClick()
        pay.findViewById<View>(R.id.pay).performClick()
        TestHost.waitFor { pay.isFinishing }
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        // 25 earned minus 20 spent leaves 5 on the server, and the order is marked 1.
        assertEquals(5, u.integral)
        assertEquals("1", orders(u).single().status)
        val gold = open("金币")
        TestHost.waitFor { text(gold, R.id.total_gold) == "5" }
        assertEquals("-20", item(gold, R.id.energy_recycle, 0).findViewById<TextView>(R.id.item_socor).text)
    }

    @Test fun tooFewCoinsAreRefused() {
        val friend = signIn("13900060008")
        val u = user("13900060005", 25)
        // 10 coins tipped to a friend since the home last showed: the balance it kept still reads 25
        RetrofitUtil.retrofit.create(MineApi::class.java).setPayFriend(SPManager.getString("token", app), PayFriendParam(friend.id, 10)).execute()
        // The checkout still offers coins, because the kept balance of 25 covers the price of 20.
        val pay = setCheckout()
        TestHost.waitFor { text(pay, R.id.real_pay) == "20.0个 " }
        pay.findViewById<View>(R.id.corn_pay).performClick()
        pay.findViewById<View>(R.id.pay).performClick()
        // The server, holding 15, refuses the exchange: no order is made and the screen stays
        // open.
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "金币不足" }
        assertFalse(pay.isFinishing)
        assertEquals(15, u.integral)
        assertTrue(orders(u).isEmpty())
        // Signing in again stores the server's 15, which is below the 20-coin price.
        signIn("13900060005")
        val again = setCheckout()
        TestHost.waitFor { text(again, R.id.real_pay) == "2.0元 " }
        // With too few coins kept, the checkout opens priced in money and hides the coin option.
        assertFalse(again.findViewById<View>(R.id.corn_pay).isShown)
        // paid in money instead, unpaid: that order is cancelled
        again.findViewById<View>(R.id.aliPay).performClick()
        again.findViewById<View>(R.id.pay).performClick()
        TestHost.waitFor { orders(u).singleOrNull()?.status == "2" }
    }

    private fun vipCheckout(phone: String): Pair<Db.User, Activity> {
        val u = signIn(phone)
        val numbers = Robolectric.buildActivity(LoginSuccessActivity::class.java).setup().get()
        item(numbers, R.id.recyclerView, 0).performClick()
        numbers.findViewById<View>(R.id.pay_bt).performClick()
        val pay = started()
        pay.findViewById<View>(R.id.aliPay).performClick()
        pay.findViewById<View>(R.id.pay).performClick()
        return u to pay
    }

    @Test fun vipUnpaidIsCancelledAndGrantsNothing() {
        val (u, pay) = vipCheckout("13900060006")
        TestHost.waitFor { orders(u).singleOrNull()?.status == "2" }
        assertTrue(pay.isFinishing)
        assertNull(u.vipCode)
        // started() in vipCheckout already took the checkout's launch, so null means the unpaid
        // answer opened nothing more.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun aPaidAnswerOpensTheVipSuccess() {
        // 9000 is Alipay's success status, and finally clears it so later tests get the unpaid
        // default again.
        PayTask.setTestAnswer(mapOf("resultStatus" to "9000"))
        try {
            val (u, pay) = vipCheckout("13900060007")
            TestHost.waitFor { pay.isFinishing }
            val success = shadowOf(app).nextStartedActivity
            assertEquals("com.zaldadex.login.ui.BuyVipSuccessActivity", success.component?.className)
            // The spec handed to the success screen must be the bought product's spec from the
            // host's product list.
            val spec = server.data.getAsJsonArray("products").map { it.asJsonObject }
                .first { it["id"].asLong == orders(u).single().productId }["spec"].asString
            assertEquals(spec, success.getStringExtra("spec"))
            assertEquals("0", orders(u).single().status)
        } finally {
            PayTask.setTestAnswer(null)
        }
    }
}
