/*
 * Loads the user's friend application list and hands it to the UI through applyBean.
 * getUserApplyList enqueues an asynchronous request with the token stored under "token", and the
 * callback posts a successful ApplyBean. Observers see the latest posted value whenever they
 * subscribe.
 */
package com.zaldadex.mine.model

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.ApplyBean
import com.zaldadex.mine.bean.FriendApplyParam
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FriendViewModel: BaseViewModel() {
    val applyBean: MutableLiveData<ApplyBean> by lazy {
        MutableLiveData<ApplyBean>().apply {
            value = null
        }
    }
    override fun initData() {

    }

    fun getUserApplyList(context: Context) {
        RetrofitUtil.retrofit
            .create(MineApi::class.java)
            .userApplyList(
                SPManager.getString("token", context),
                FriendApplyParam(10,1)
            )
            .enqueue(object : Callback<ApplyBean> {
                override fun onResponse(call: Call<ApplyBean>, response: Response<ApplyBean>) {
                    val body = response.body()
                    Log.e("fule", body?.data.toString() )
                    // A null body, such as one from an unsuccessful HTTP status, or any code other
                    // than 200 posts nothing, so applyBean keeps its previous value.
                    if (body?.code == 200) {
                        applyBean.postValue(body)
                    }
                }

                override fun onFailure(call: Call<ApplyBean>, t: Throwable) {
                }
            })
    }
}
