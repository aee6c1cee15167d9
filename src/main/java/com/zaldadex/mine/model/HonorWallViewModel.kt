/*
 * Loads the user's badge list through getUserBadgeList and exposes the reply in notObtained. The
 * request uses the stored token and runs asynchronously, and the callback posts whatever body it
 * receives.
 */
package com.zaldadex.mine.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.HonorBean
import com.zaldadex.mine.bean.HonorParam
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 荣耀墙ViewModel
 */
class HonorWallViewModel: BaseViewModel() {
    //未获得成就列表
    val notObtained: MutableLiveData<HonorBean> by lazy {
        MutableLiveData<HonorBean>().apply {
            value = null
        }
    }
    override fun initData() {

    }
    /**
     * 获取用户未获得成就列表
     * context 上下文对象
     */
    fun getUserBadgeList(context: Context) {
        RetrofitUtil.retrofit
            .create(MineApi::class.java)
            .getUserBadgeList(
                SPManager.getString("token", context), HonorParam("")
            )
            .enqueue(object : Callback<HonorBean> {
                override fun onResponse(call: Call<HonorBean>, response: Response<HonorBean>) {
                    val body = response.body()
                    if (body?.code?.toInt() == 200) {
                    }
                    // This is posted regardless of the code check above, so observers may receive
                    // a body with a non-200 code, or null when Retrofit returned no body, and must
                    // check both themselves.
                    notObtained.postValue(body)
                }

                // Network failures post nothing, so notObtained keeps its last value.
                override fun onFailure(call: Call<HonorBean>, t: Throwable) {
                }
            })
    }
}
