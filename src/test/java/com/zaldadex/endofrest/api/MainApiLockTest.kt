package com.zaldadex.endofrest.api

import com.zaldadex.TestHost
import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.endofrest.model.LockRecordParam
import com.zaldadex.endofrest.model.SaveIntegralParam
import com.zaldadex.endofrest.model.UnLockParam
import com.zaldadex.service.RetrofitUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class MainApiLockTest {
    private val server = TestHost.start()
    private val api = RetrofitUtil.retrofit.create(MainApi::class.java)
    private val now = DateUtil.getNowDateTime()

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

    private fun lock(token: String, minutes: Long) = answer(api.sendLockRecord(token, LockRecordParam("学习", minutes, now, now)))!!.data!!.id

    @Test fun aSessionPaysACoinAMinuteOfItsPlanOnce() {
        val token = TestHost.signIn("13900021001")
        val id = lock(token, 3)
        assertEquals(2, answer(api.sendSaveIntegral(token, SaveIntegralParam(id, 2)))?.data?.integral)
        assertEquals(2, answer(api.sendSaveIntegral(token, SaveIntegralParam(id, 2)))?.data?.integral)
        assertEquals(3, answer(api.sendUnlockScreen(token, UnLockParam(id, 5, now, "END", 5)))?.data?.integral)
        assertEquals(500, answer(api.sendUnlockScreen(token, UnLockParam(id, 5, now, "END", 5)))?.code)
        assertEquals(3, server.db.users.first { it.token == token }.integral)
    }

    @Test fun timeUpEarnsEnergyUpToFiveAnAnswerKeepsItAndGivingUpCostsOneWhileThereIsAny() {
        val token = TestHost.signIn("13900021002")
        fun end(state: String) = answer(api.sendUnlockScreen(token, UnLockParam(lock(token, 30), 0, now, state, 0)))
        assertEquals(listOf(4, 5, 5, 5), listOf("END", "END", "END", "ANSWER_END").map { end(it)?.data?.allEnergy })
        assertEquals(listOf(4, 3, 2, 1, 0), (1..5).map { end("ENERGY_END")?.data?.allEnergy })
        assertEquals(500, end("ENERGY_END")?.code)
    }
}
