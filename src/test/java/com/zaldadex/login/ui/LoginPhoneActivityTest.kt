/*
 * Drives phone login through Robolectric and the stub server. A signed-out home or one of its
 * entries opens LoginActivity, whose phone button opens LoginPhoneActivity. A code is requested
 * there and read back from the server; on success the session values land in SPManager and the VIP
 * number picker follows. The file also checks that a wrong code is refused, that an unknown number
 * must give an invitation code, that OkHttp's log leaks neither phone nor token, and that the
 * privacy link loads its page.
 */
package com.zaldadex.login.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.zaldadex.TestHost
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.LoginActivity
import com.zaldadex.endofrest.MainActivity
import com.zaldadex.endofrest.MyWebViewActivity
import com.zaldadex.login.R
import com.zaldadex.mine.DiaryActivity
import okhttp3.OkHttpClient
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
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class LoginPhoneActivityTest {
    private val server = TestHost.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The first entry of the stub data's "invitationCodes", which the server accepts for a new
     * number.
     */
    private val invite = server.data.getAsJsonArray("invitationCodes")[0].asString

    /** The screen opened last (Robolectric hands them out newest first). */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    /** The login screen the signed-out home opened, then its phone button. */
    private fun phoneScreen(login: Intent? = next()): LoginPhoneActivity {
        // With the default argument, next() pops the newest started intent, so the caller must
        // just have caused LoginActivity to start. Clicking its phone button starts
        // LoginPhoneActivity, whose intent is popped in turn.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
            .findViewById<View>(com.zaldadex.endofrest.R.id.login_bt_phone).performClick()
        return Robolectric.buildActivity(LoginPhoneActivity::class.java, next()).setup().get()
    }

    /**
     * Sets the text directly, with no key events, which is enough for the screen's field reads.
     */
    private fun LoginPhoneActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The code button's text ends in "秒" once the countdown starts after the request went through.
     * Only then is the code the stub server recorded for this phone read back.
     */
    private fun LoginPhoneActivity.askCode(phone: String): String {
        type(R.id.phone_et, phone)
        findViewById<View>(R.id.login_phone_tv_code).performClick()
        TestHost.waitFor { findViewById<TextView>(R.id.login_phone_tv_code).text.endsWith("秒") }
        return server.smsCode(phone)
    }

    @Test fun signedOutAnEntryLogsInByPhoneThenAVipNumberIsPickedAndTheHomeShows() {
        val phone = "13900080001"
        val log = ArrayList<String>()
        // Collects every message logged through OkHttpClient's java.util.logging logger, for the
        // leak check at the end of the test.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(object : Handler() {
            override fun publish(record: LogRecord) { log.add(record.message) }
            override fun flush() {}
            override fun close() {}
        })
        TestHost.signOut()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Discards the screen the signed-out home starts on creation, so the next pop is the login
        // that the diary entry starts.
        next()
        home.findViewById<View>(com.zaldadex.endofrest.R.id.tab_mine).performClick()
        TestHost.view(home, "自律日记").performClick()
        val screen = phoneScreen()
        val code = screen.askCode(phone)
        // invite_ly is shown only for a number the server does not know yet; this phone has never
        // signed in.
        TestHost.waitFor { screen.findViewById<View>(R.id.invite_ly).isShown }
        screen.type(R.id.code_et, code)
        screen.type(R.id.invite_code_et, invite)
        screen.findViewById<View>(R.id.login_phone_bt_agree).performClick()
        // A finishing screen is the sign that the server accepted the code and invitation.
        TestHost.waitFor { screen.isFinishing }

        // The user exists only now, created by the login; its token, integral and allEnergy must
        // match what was stored locally.
        val user = server.db.byMobile(phone)
        assertEquals(user.token, SPManager.getString("token", app))
        assertEquals(user.integral.toString(), SPManager.getString("integral", app))
        assertEquals(user.allEnergy.toLong(), SPManager.getLong("allEnergy", app))
        // Pops the newest start, the VIP number picker; the held-back DiaryActivity is the next
        // one popped below.
        val vip = Robolectric.buildActivity(LoginSuccessActivity::class.java, next()).setup().get()
        // The entry held back for the login has gone on.
        assertEquals(DiaryActivity::class.java.name, next()?.component?.className)
        TestHost.waitFor { vip.findViewById<TextView>(R.id.code)?.isShown == true }
        // random_bt assigns a random number to the user, checked below to be eight digits.
        vip.findViewById<View>(R.id.random_bt).performClick()
        TestHost.waitFor { vip.isFinishing }
        assertEquals(MainActivity::class.java.name, next()?.component?.className)
        assertTrue(user.vipCode.matches(Regex("\\d{8}")))
        // The calls are logged without the phone number or the token.
        assertTrue(log.any { it.contains("auth/user/getUserInfo") })
        // Neither the phone number nor the token may appear anywhere in the OkHttp log, though the
        // calls themselves are logged.
        assertTrue(log.none { it.contains(phone) || it.contains(user.token) })
    }

    @Test fun aWrongCodeIsRefusedAndANewNumberIsAskedForAnInvitation() {
        TestHost.signIn("13900080002")
        TestHost.signOut()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val known = phoneScreen()
        val code = known.askCode("13900080002")
        // Waits for the existence check, so the hidden invite_ly seen next is the settled answer
        // for a known number, not the starting state.
        TestHost.waitFor { known.getMViewModel().phoneExistInfo.value != null }
        assertFalse(known.findViewById<View>(R.id.invite_ly).isShown)
        // A wrong code is the real one plus one, wrapped at a million and padded to six digits.
        // For example, "012345" becomes "012346" and "999999" becomes "000000", so it never equals
        // the real code.
        known.type(R.id.code_et, String.format("%06d", (code.toInt() + 1) % 1_000_000))
        known.findViewById<View>(R.id.login_phone_bt_agree).performClick()
        // The expected toast text keeps its trailing space; an exact match is required.
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误 " }

        // A fresh home and phone screen for a number the server has never seen; the earlier screen
        // stays open.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val new = phoneScreen()
        new.type(R.id.code_et, new.askCode("13900080003"))
        TestHost.waitFor { new.findViewById<View>(R.id.invite_ly).isShown }
        // No invitation code is typed, so the agree button is refused with a toast instead of
        // logging in.
        new.findViewById<View>(R.id.login_phone_bt_agree).performClick()
        TestHost.waitFor { ShadowToast.getTextOfLatestToast() == "新用户请填写邀请码 " }
        // Both refusals leave both screens open and no token stored.
        assertFalse(known.isFinishing || new.isFinishing)
        assertNull(SPManager.getString("token", app))
    }

    @Test fun theAgreementLinksOpenTheirPages() {
        TestHost.signOut()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        phoneScreen().findViewById<View>(R.id.privacyAgreement).performClick()
        val page = Robolectric.buildActivity(MyWebViewActivity::class.java, next()).setup().get()
        // MyWebViewActivity's WebView is taken as the first child of the content frame; its last
        // loaded URL must be the privacy page.
        val web = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://app.example/static/private.html", shadowOf(web).lastLoadedUrl)
    }
}
