/*
 * Fetches one page of encourage records through Retrofit and exposes the latest accepted response
 * through a LiveData. The request runs asynchronously with the stored "token" string and the given
 * paging and filter values. Only bodies whose code is 200 are posted, so failures and other codes
 * leave the previous value in place.
 */
package com.zaldadex.mine.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.EncourageInfo
import com.zaldadex.mine.bean.LikeParam
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EncourageViewModel : ViewModel() {
    val encourageInfo by lazy {
        MutableLiveData<EncourageInfo>().apply {
            value = null
        }
    }

    fun getEncourageRecords(context: Context, likeParam: LikeParam) {
        val call = RetrofitUtil.getRetrofit().create(MineApi::class.java)
            .getEncourageRecords(SPManager.getString("token", context), likeParam)
        call.enqueue(object :
            Callback<EncourageInfo> {
            override fun onResponse(
                call: Call<EncourageInfo>,
                response: Response<EncourageInfo>
            ) {
                val mResponse = response.body()
                if (mResponse?.code == 200) {
                    // postValue may be called from any thread and delivers the value on the main
                    // thread.
                    encourageInfo.postValue(mResponse)
                }
            }

            override fun onFailure(call: Call<EncourageInfo>, t: Throwable) {
            }
        })
    }
}
