/*
 * Fetches like records for a LikeParam through Retrofit, sending the token stored under "token",
 * and publishes the reply through likeInfo. The call is enqueued, so results arrive later in a
 * callback and are posted with postValue. Only replies whose code is 200 are published; any other
 * code, a null body or a failure leaves likeInfo unchanged.
 */
package com.zaldadex.mine.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.LikeInfo
import com.zaldadex.mine.bean.LikeParam
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LikeViewModel : ViewModel() {
    /**
     * Starts out holding null, so observers that skip null see nothing until the first successful
     * reply.
     */
    val likeInfo: MutableLiveData<LikeInfo> by lazy { MutableLiveData<LikeInfo>().apply { setValue(null)}  }

    fun getPraiseRecords(context: Context, likeParam: LikeParam){
        RetrofitUtil.getRetrofit().create(MineApi::class.java).getPraiseRecords(
            SPManager.getString("token",context),likeParam
        ).enqueue(object : Callback<LikeInfo> {
            override fun onResponse(call: Call<LikeInfo>, response: Response<LikeInfo>) {
                val likeBean = response.body()

                val success = likeBean?.code == 200
                if (success) {
                    likeInfo.postValue(likeBean)
                }
            }
            override fun onFailure(call: Call<LikeInfo>, t: Throwable) {

            }
        })
    }

}
