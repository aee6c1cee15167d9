/*
 * Fetches ranking data for the signed-in user and exposes it as LiveData. getRanking reads the
 * stored token, sends it with the given TodayParam through MineApi, and posts the reply to
 * todayBean only when its code is 200. Observers of todayBean get nothing new for other codes, an
 * empty body or a network failure.
 */
package com.zaldadex.mine.fragment

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.TodayBean
import com.zaldadex.mine.bean.TodayParam
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TotalViewModel:BaseViewModel() {
    override fun initData() {

    }

    /**
     * Starts as null, so an observer added before any reply first receives null.
     */
    val todayBean: MutableLiveData<TodayBean> by lazy {
        MutableLiveData<TodayBean>().apply {
            value = null
        }
    }

    fun getRanking(context: Context, todayParam: TodayParam){
        RetrofitUtil.retrofit.create(MineApi::class.java).getRanking(SPManager.getString("token",context), todayParam).enqueue(object :
            Callback<TodayBean> {
            override fun onResponse(call: Call<TodayBean>, response: Response<TodayBean>) {
                val todayBeans = response.body()

                if (todayBeans?.code==200){
                    todayBean.postValue(todayBeans)
                }

            }

            override fun onFailure(call: Call<TodayBean>, t: Throwable) {
            }

        })
    }
}
