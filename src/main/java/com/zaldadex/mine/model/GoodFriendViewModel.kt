/*
 * Loads the user's friend list for a GoodFriendParam and publishes it through goodFriendBean.
 * getUserFriendsList sends the stored token with the parameter asynchronously. The callback posts
 * the reply only when its code is 200, and network failures are dropped silently, so the observer
 * sees either the new list or its previous value.
 */
package com.zaldadex.mine.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.GoodFriendBean
import com.zaldadex.mine.bean.GoodFriendParam
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoodFriendViewModel : BaseViewModel() {
    /**
     * Initialised to null, so observers must treat null as meaning that no list has been loaded.
     */
    val goodFriendBean: MutableLiveData<GoodFriendBean> by lazy {
        MutableLiveData<GoodFriendBean>().apply {
            value = null
        }
    }

    override fun initData() {

    }

    fun getUserFriendsList(context: Context, goodFriendParam: GoodFriendParam) {
        RetrofitUtil.retrofit
            .create(MineApi::class.java)
            .getUserFriendsList(
                SPManager.getString("token", context),
                goodFriendParam
            )
            .enqueue(object : Callback<GoodFriendBean> {
                override fun onResponse(
                    call: Call<GoodFriendBean>,
                    response: Response<GoodFriendBean>
                ) {
                    val body = response.body()
                    if (body?.code == 200) {
                        goodFriendBean.postValue(body)
                    }
                }

                override fun onFailure(call: Call<GoodFriendBean>, t: Throwable) {
                }
            })
    }
}
