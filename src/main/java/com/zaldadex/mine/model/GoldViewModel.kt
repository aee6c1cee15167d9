/*
 * Loads the user's integral records for the given EnergyParam and publishes them through goldBean.
 * The request carries the stored token and runs asynchronously. Only a reply whose code is 200 is
 * posted, and failures are ignored, so goldBean keeps whatever value it held before.
 */
package com.zaldadex.mine.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.EnergyParam
import com.zaldadex.mine.bean.IntegralBean
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoldViewModel: BaseViewModel() {
    /**
     * Starts as an explicit null, so an observer attached before any reply receives null first and
     * must handle it.
     */
    val goldBean: MutableLiveData<IntegralBean> by lazy {
        MutableLiveData<IntegralBean>().apply {
            value = null
        }
    }
    override fun initData() {

    }

    fun getIntegralList(context: Context, energyParam: EnergyParam) {
        RetrofitUtil.retrofit
            .create(MineApi::class.java)
            .getIntegralList(
                SPManager.getString("token", context),
                energyParam
            )
            .enqueue(object : Callback<IntegralBean> {
                override fun onResponse(call: Call<IntegralBean>, response: Response<IntegralBean>) {
                    val body = response.body()
                    if (body?.code == 200) {
                        goldBean.postValue(body)
                    }
                }

                override fun onFailure(call: Call<IntegralBean>, t: Throwable) {
                }
            })
    }
}
