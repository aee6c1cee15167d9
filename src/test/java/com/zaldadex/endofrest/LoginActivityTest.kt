/*
 * Runs LoginActivity's WeChat sign-in against the stub server. With no WeChat installed, the
 * button only toasts, so WeChat's answers are handed straight to WXEntryActivity.onResp. The
 * screens opened are collected once the app's HTTP calls are done. An account without a phone is
 * sent to bind one; once it has one, the same code signs straight in.
 */
package com.zaldadex.endofrest

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.zaldadex.TestHost
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.wxapi.WXEntryActivity
import com.zaldadex.login.ui.LoginSuccessActivity
import com.zaldadex.login.ui.WxChatPhoneActivity
import com.zaldadex.service.RetrofitUtil
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val server = TestHost.start()
    private val app = RuntimeEnvironment.getApplication()

    /** The screens opened once every call is answered. */
    private fun opened(): List<Intent> {
        // First waits until OkHttp has no call running, then gives one more 10 ms looper pass so
        // the callbacks those calls posted run. The intents are then drained until none is left,
        // so the next call sees only newly opened screens.
        val http = RetrofitUtil.retrofit.callFactory() as OkHttpClient
        TestHost.waitFor { http.dispatcher().runningCallsCount() == 0 }
        TestHost.waitFor { true }
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    /**
     * Class names as a set, so order and repeats are ignored.
     */
    private fun List<Intent>.screens() = map { it.component?.className }.toSet()

    /** WeChat's answer to the sign-in, handed to the app's entry activity as the SDK hands it on. */
    private fun weChatAnswers(errCode: Int, code: String?) {
        // The entry activity finishes itself right after setup. The SDK's response is then passed
        // to onResp by hand, and the wait lets any sign-in call it makes be answered.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        assertTrue(entry.isFinishing)
        entry.onResp(SendAuth.Resp().also { it.errCode = errCode; it.code = code })
        val http = RetrofitUtil.retrofit.callFactory() as OkHttpClient
        TestHost.waitFor { http.dispatcher().runningCallsCount() == 0 }
    }

    @Test fun weChatIsMissingAndItsSignInOfAnAccountWithoutAPhoneIsSentToBindOne() {
        val phone = "13900080201"
        TestHost.signOut()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().finish()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        login.findViewById<View>(R.id.login_bt_wechat).performClick()
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())

        // A cancelled answer carries no code, and nothing may open.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null)
        assertEquals(emptyList<Intent>(), opened())
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "code-80201")
        val asked = opened()
        assertEquals(listOf(WxChatPhoneActivity::class.java.name), asked.map { it.component?.className })
        val bind = Robolectric.buildActivity(WxChatPhoneActivity::class.java, asked[0]).setup().get()
        bind.findViewById<EditText>(R.id.phone_et).setText(phone)
        // Asking for a code makes the server record one for the phone, which is then typed back
        // in.
        bind.findViewById<View>(R.id.login_phone_tv_code).performClick()
        TestHost.waitFor { server.smsCode(phone) != null }
        bind.findViewById<EditText>(R.id.code_et).setText(server.smsCode(phone))
        bind.findViewById<View>(R.id.login_phone_bt_agree).performClick()
        TestHost.waitFor { bind.isFinishing }
        assertEquals(server.db.byMobile(phone).token, SPManager.getString("token", app))
        assertEquals(setOf(LoginSuccessActivity::class.java.name), opened().screens())

        // Signed out again, the same code now belongs to an account with a phone, so sign-in goes
        // straight to success and a token is stored.
        TestHost.signOut()
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "code-80201")
        assertEquals(setOf(LoginSuccessActivity::class.java.name), opened().screens())
        assertNotNull(SPManager.getString("token", app))
    }
}
