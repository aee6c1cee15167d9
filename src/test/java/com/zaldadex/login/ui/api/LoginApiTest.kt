package com.zaldadex.login.ui.api

import com.zaldadex.TestHost
import com.zaldadex.login.ui.model.LoginParam
import com.zaldadex.login.ui.model.LoginPhoneParam
import com.zaldadex.service.RetrofitUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class LoginApiTest {
    private val server = TestHost.start()
    private val api = RetrofitUtil.retrofit.create(LoginApi::class.java)

    private fun <T> answer(call: Call<T>): T? {
        var body: T? = null
        var done = false
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) { body = response.body(); done = true }
            override fun onFailure(call: Call<T>, t: Throwable) { done = true }
        })
        TestHost.waitFor { done }
        return body
    }

    @Test fun smsCodeLogsInAndAWrongCodeIsRefused() {
        val phone = "13900001234"
        val invite = server.data.getAsJsonArray("invitationCodes")[0].asString
        assertEquals(200, answer(api.getVerificationCode(LoginPhoneParam(phone)))?.code)
        val code = server.smsCode(phone)

        val wrong = String.format("%06d", (code.toInt() + 1) % 1_000_000)
        assertNotEquals(200, answer(api.getLoginByPhone(LoginParam(phone, wrong, invite)))?.code)

        val login = answer(api.getLoginByPhone(LoginParam(phone, code, invite)))
        assertEquals(200, login?.code)
        assertEquals(server.db.byMobile(phone).token, login?.data?.token)
    }
}
