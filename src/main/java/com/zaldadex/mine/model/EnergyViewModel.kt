/*
 * Loads the energy list for the stored token and exposes it through energyBean. getEnergyList
 * sends the given EnergyParam with the token read from SPManager and posts the reply only when its
 * code is 200. Other codes, an empty body and network failures leave energyBean as it was.
 */
package com.zaldadex.mine.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.EnergyBean
import com.zaldadex.mine.bean.EnergyParam
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EnergyViewModel:BaseViewModel() {
    override fun initData() {

    }

    /**
     * Created with null on first access, so observers see null until the first successful reply.
     */
    val energyBean: MutableLiveData<EnergyBean> by lazy {
        MutableLiveData<EnergyBean>().apply {
            value = null
        }
    }

    fun getEnergyList(
        context: Context,
        energyParam: EnergyParam
    ) {
        RetrofitUtil.retrofit.create(MineApi::class.java).getEnergyList(
            SPManager.getString("token", context),
            energyParam
        )
            .enqueue(object : Callback<EnergyBean> {
                override fun onResponse(call: Call<EnergyBean>, response: Response<EnergyBean>) {
                    val energyBeans = response.body()
                    if (energyBeans?.code==200){
                        energyBean.postValue(energyBeans)
                    }

                }

                override fun onFailure(call: Call<EnergyBean>, t: Throwable) {
                }

            })

    }
}
