/*
 * Fetches unread diary messages from MineApi using the stored "token" preference and publishes a
 * successful reply through newDiaryMessageInfo. goldBean is a second observable holder of an
 * IntegralBean, also starting at null.
 */
package com.zaldadex.mine.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.EnergyParam
import com.zaldadex.mine.bean.IntegralBean
import com.zaldadex.mine.bean.NewDiaryMessageInfo
import com.zaldadex.mine.bean.codeSuccess
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewDiaryMessageViewModel : BaseViewModel() {

    /**
     * Starts as null and is created lazily on first access, so observers see null before any
     * reply.
     */
    val newDiaryMessageInfo by lazy { MutableLiveData<NewDiaryMessageInfo?>().apply { value = null } }
    val goldBean by lazy { MutableLiveData<IntegralBean?>().apply { value = null } }

    /**
     * energyParam is sent unchanged with the stored token.
     */
    fun findUnReadDiaryMessage(context: Context, energyParam: EnergyParam) {
        RetrofitUtil.retrofit.create(MineApi::class.java).findUnReadDiaryMessage(
            SPManager.getString("token", context),
            energyParam
        ).enqueue(object : Callback<NewDiaryMessageInfo> {
            override fun onResponse(
                call: Call<NewDiaryMessageInfo>,
                response: Response<NewDiaryMessageInfo>
            ) {
                val body = response.body()

                // The whole body, not just its data, is posted, and only when codeSuccess()
                // accepts it; failures leave the field unchanged.
                if (body.codeSuccess()) {
                    newDiaryMessageInfo.postValue(body)
                }
            }

            override fun onFailure(call: Call<NewDiaryMessageInfo>, t: Throwable) {

            }

        })
    }

    override fun initData() {

    }
}
