/*
 * Runs the lock-screen flow against the server: it records a lock, reports an unlock, fetches a
 * question, saves reward points and loads match labels. Each method creates the API from
 * RetrofitUtil, sends the token read under "token" and enqueues the call. Only a response body
 * whose code is 200 changes any state. Most results reach the UI through the LiveData fields via
 * postValue. The saved points are the exception: they go out as an EnergyAndIntegral event on
 * RxBus. sendLockScreen also writes the returned record id under "screen_id" in SPManager.
 */
package com.zaldadex.endofrest.viewModel

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.bean.MatchLabel
import com.zaldadex.core.base.utils.EnergyAndIntegral
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.AnswerQuestionBean
import com.zaldadex.endofrest.model.AnswerQuestionParam
import com.zaldadex.endofrest.model.LockRecordBean
import com.zaldadex.endofrest.model.LockRecordParam
import com.zaldadex.endofrest.model.SaveIntegralBean
import com.zaldadex.endofrest.model.SaveIntegralParam
import com.zaldadex.endofrest.model.UnLockBean
import com.zaldadex.endofrest.model.UnLockParam
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LockViewModel : BaseViewModel() {

    val answerQuestion: MutableLiveData<AnswerQuestionBean> by lazy {
        MutableLiveData<AnswerQuestionBean>().apply { value = null }
    }

    val unLockBean: MutableLiveData<UnLockBean> by lazy {
        MutableLiveData<UnLockBean>().apply { value = null }
    }

    /**
     * Holds the id of the lock record returned by sendLockScreen. It stays null until a lock
     * succeeds.
     */
    val screen_id: MutableLiveData<Long?> by lazy {
        MutableLiveData<Long?>().apply { value = null }
    }

    val integral: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = "" }
    }

    val allEnergy: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = "" }
    }

    val matchLabel: MutableLiveData<MatchLabel> by lazy {
        MutableLiveData<MatchLabel>().apply { value = null }
    }

    override fun initData() {
    }

    /***
     * 锁屏
     */
    fun sendLockScreen(context: Context, lockRecordParam: LockRecordParam) {
        val mainApi = RetrofitUtil.getRetrofit().create(MainApi::class.java)
        mainApi.sendLockRecord(SPManager.getString("token", context), lockRecordParam)
            .enqueue(object : Callback<LockRecordBean> {
                override fun onResponse(
                    call: Call<LockRecordBean>,
                    response: Response<LockRecordBean>
                ) {
                    val lockRecordBean = response.body()
                    // The id is null when the body or its data is missing.
                    var unLockId = lockRecordBean?.data?.id

                    when (lockRecordBean?.code) {
                        200 -> {
                            screen_id.postValue(unLockId)
                            // A null id turns into the text "null" through toString, and that text
                            // is what gets stored under "screen_id".
                            SPManager.putString("screen_id", unLockId.toString(), context)
                        }
                    }
                }

                override fun onFailure(call: Call<LockRecordBean>, t: Throwable) {}
            })
    }

    /***
     * 解锁
     */
    fun sendUnlockScreen(context: Context, unLockParam: UnLockParam) {
        val mainApi = RetrofitUtil.getRetrofit().create(MainApi::class.java)
        mainApi.sendUnlockScreen(SPManager.getString("token", context), unLockParam)
            .enqueue(object : Callback<UnLockBean> {
                override fun onResponse(call: Call<UnLockBean>, response: Response<UnLockBean>) {
                    when (response.body()?.code) {
                        200 -> {
                            // Copies the request's state, real lock time and points onto the
                            // returned data before it is posted, so observers see what was sent
                            // next to the server reply. For example, a param with state 1 sets
                            // endType to "1".
                            response.body()?.data?.endType = unLockParam.state.toString()
                            response.body()?.data?.long = unLockParam.realLockTime
                            response.body()?.data?.corn = unLockParam.integral
                            unLockBean.postValue(response.body())
                        }
                    }
                }

                override fun onFailure(call: Call<UnLockBean>, t: Throwable) {
                    // Shows a short toast containing the call's text. unLockBean keeps its
                    // previous value.
                    Toast.makeText(context, "解锁失败，${call}} ", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /***
     * 问答
     */
    fun getAnswerQuestion(context: Context, answerQuestionParam: AnswerQuestionParam) {
        val mainApi = RetrofitUtil.getRetrofit().create(MainApi::class.java)
        mainApi.getQuestionsAnswerQuestion(
            SPManager.getString("token", context),
            answerQuestionParam
        ).enqueue(object : Callback<AnswerQuestionBean> {
            override fun onResponse(
                call: Call<AnswerQuestionBean>,
                response: Response<AnswerQuestionBean>
            ) {

                when (response.body()?.code) {
                    200 -> {
                        // Posts the whole body, so observers read the question from its fields.
                        answerQuestion.postValue(response.body())
                    }

                }
            }

            override fun onFailure(call: Call<AnswerQuestionBean>, t: Throwable) {
            }
        })
    }

    /***
     * 问答奖励的积分
     */
    fun sendSaveIntegral(context: Context, saveIntegralParam: SaveIntegralParam) {
        val mainApi = RetrofitUtil.getRetrofit().create(MainApi::class.java)
        mainApi.sendSaveIntegral(
            SPManager.getString("token", context),
            saveIntegralParam
        ).enqueue(object : Callback<SaveIntegralBean> {
            override fun onResponse(
                call: Call<SaveIntegralBean>,
                response: Response<SaveIntegralBean>
            ) {
                when (response.body()?.code) {
                    200 -> {
                        // Broadcasts the server's new total energy and points on RxBus instead of
                        // a LiveData, so any subscriber can refresh. Either value is null if the
                        // data is missing.
                        RxBus.getInstance().post(EnergyAndIntegral(response.body()?.data?.allEnergy,response.body()?.data?.integral))
                    }
                }
            }

            override fun onFailure(call: Call<SaveIntegralBean>, t: Throwable) {}
        })
    }

    /***
     * 拉取关联的筛选标签
     */
    fun getFindMatchLabel(context: Context) {
        val mainApi = RetrofitUtil.getRetrofit().create(MainApi::class.java)
        mainApi.getFindMatchLabel(SPManager.getString("token", context)).enqueue(object : Callback<MatchLabel> {
            override fun onResponse(call: Call<MatchLabel>, response: Response<MatchLabel>) {

                // Uses the same 200 check as the other calls, written as an if.
                if (response.body()?.code == 200) {
                    matchLabel.postValue(response.body())
                }
            }

            override fun onFailure(call: Call<MatchLabel>, t: Throwable) {}
        })
    }


}
