/*
 * Fetches ranking data over Retrofit and holds the latest answer in todayBean. getRanking sends
 * the saved token together with the given TodayParam. Only a body with code 200 is posted with
 * postValue; other answers and failures post nothing, so the last value stays.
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

class TodayViewModel : BaseViewModel() {
    /**
     * Starts as null, so observers that ignore null wait for the first answer.
     */
    val todayBean: MutableLiveData<TodayBean> by lazy {
        MutableLiveData<TodayBean>().apply {
            this.value = null
        }
    }
    fun  getRanking(context: Context, todayParam: TodayParam) {
        RetrofitUtil.getRetrofit().create(MineApi::class.java)
            .getRanking(SPManager.getString("token", context),todayParam)
            .enqueue(object : Callback<TodayBean> {
                override fun onResponse(call: Call<TodayBean>, response: Response<TodayBean>) {
                    val data = response.body()
                    // A missing body counts as not successful.
                    val success = data?.code == 200
                    if (success) {
                        todayBean.postValue(data)
                    }
                }
                override fun onFailure(call: Call<TodayBean>, t: Throwable) {}
            })
    }

    /**
     * Nothing is loaded here; data arrives only when getRanking is called.
     */
    override fun initData() {

    }
}
