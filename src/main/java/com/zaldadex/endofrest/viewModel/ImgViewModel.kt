/*
 * Requests one page of background images from the server using the token stored under "token" and
 * publishes the reply through a LiveData that screens can observe. The request runs through
 * Retrofit's enqueue, and the result is handed over with postValue, which can be called from any
 * thread.
 */
package com.zaldadex.endofrest.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.FindBackgroundImageInfo
import com.zaldadex.endofrest.model.FindBackgroundImageParam
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImgViewModel : BaseViewModel() {

    /**
     * Observers receive null first, because the value is set to null when the LiveData is created,
     * and they must handle it.
     */
    val findBackgroundImageInfo: MutableLiveData<FindBackgroundImageInfo> by lazy { MutableLiveData<FindBackgroundImageInfo>().apply { value = null } }

    override fun initData() {
    }

    fun backgroundFindBackgroundImagePage(context: Context, findBackgroundImageParam: FindBackgroundImageParam) {
        val mainApi = RetrofitUtil.getRetrofit().create(MainApi::class.java)
        mainApi.backgroundFindBackgroundImagePage(
            SPManager.getString("token", context),
            findBackgroundImageParam
        ).enqueue(object : Callback<FindBackgroundImageInfo> {
            override fun onResponse(
                call: Call<FindBackgroundImageInfo>,
                response: Response<FindBackgroundImageInfo>
            ) {
                // Only a body whose code is 200 is posted. A missing body or any other code leaves
                // the current value in place.
                when (response.body()?.code) {
                    200 -> {
                        findBackgroundImageInfo.postValue(response.body())
                    }
                }
            }

            override fun onFailure(call: Call<FindBackgroundImageInfo>, t: Throwable) {

            }
        })
    }
}
