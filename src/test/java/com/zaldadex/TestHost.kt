package com.zaldadex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.login.ui.api.LoginApi
import com.zaldadex.login.ui.model.LoginParam
import com.zaldadex.login.ui.model.LoginPhoneParam
import com.zaldadex.service.RetrofitUtil
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * The host around the app in tests: the stand-in server, started once (per Robolectric sandbox, one
 * per JVM with a single SDK) on a free port, with api.base.url pointing at it before the app first
 * builds RetrofitUtil, and wx.api.url at its WeChat sign-in service; Retrofit's callbacks on the main
 * looper as on a device; and waitFor, which lets the paused main looper run, its clock moving on,
 * until the app's calls are answered.
 */
object TestHost {
    /**
     * Lazy, so the server starts and the properties are set only on the first start() call.
     */
    private val server: StubServer by lazy {
        // Retrofit 2.9 calls back on the main thread only on a VM named Dalvik, and reads the name
        // once, when its Platform class loads; OkHttp, built later, still sees the JVM's own name.
        val vm = System.getProperty("java.vm.name")
        // The fake name has to hold only while Platform loads. The finally restores it so later
        // readers see the real value.
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        // Port 0 lets the system pick a free port. The URLs must be set before RetrofitUtil is
        // first used, which is why start() comes before any app code.
        StubServer.start(0).also {
            System.setProperty("api.base.url", it.baseUrl())
            System.setProperty("wx.api.url", it.weChatUrl())
        }
    }

    /** Call before the app's code runs. */
    fun start(): StubServer = server

    /** Signs [phone] up or in on the server as the login screen would, and keeps its token as the app does. */
    fun signIn(phone: String): String {
        val api = RetrofitUtil.retrofit.create(LoginApi::class.java)
        api.getVerificationCode(LoginPhoneParam(phone)).execute()
        // The server's first invitation code is used for every sign-up.
        val invite = start().data.getAsJsonArray("invitationCodes")[0].asString
        val token = api.getLoginByPhone(LoginParam(phone, start().smsCode(phone), invite)).execute().body()!!.data!!.token!!
        // Stored under the "token" key, which signOut later sets to null.
        SPManager.putString("token", token, RuntimeEnvironment.getApplication())
        return token
    }

    fun signOut() = SPManager.putString("token", null, RuntimeEnvironment.getApplication())

    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // idleFor moves the paused looper's clock on by 10 ms and runs whatever falls due, so
            // delayed posts fire without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            // The timeout counts wall-clock time, not looper time, and defaults to 10 s.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for the app")
            // Gives the server's threads real time to answer before the next check.
            Thread.sleep(10)
        }
    }

    /** The next activity the app starts, once it has started one. */
    fun started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek leaves the intent queued, then nextStartedActivity removes it, so each call
        // consumes one started activity.
        waitFor { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** The next started activity, checked to be a [type], built and shown. */
    fun <T : Activity> opened(type: Class<T>): T {
        val intent = started()
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The shown view of [activity] whose text is [text], once the app has shown it. */
    fun view(activity: Activity, text: String): View {
        val found = ArrayList<View>()
        waitFor {
            // Matching is case-insensitive on contained text. found keeps growing on each pass, so
            // it may hold duplicates, but only the first shown match is returned.
            activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            found.any { it.isShown }
        }
        return found.first { it.isShown }
    }
}
