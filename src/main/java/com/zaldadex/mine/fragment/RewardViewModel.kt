/*
 * Keeps the latest reward page in LiveData and fetches pages over Retrofit. getRewardFindListPage
 * sends the saved token with the paging parameters. Only a body whose code is 200 is posted,
 * through postValue from the callback, so that observers receive it. Other codes and failed calls
 * leave the value as it was.
 */
package com.zaldadex.mine.fragment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.RewardInfo
import com.zaldadex.mine.bean.RewardParam
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RewardViewModel : ViewModel() {
    /**
     * Created lazily with a null value, so observers that skip null wait for the first answer.
     */
    val rewardInfo: MutableLiveData<RewardInfo> by lazy {
        MutableLiveData<RewardInfo>().apply {
            this.value = null
        }
    }
    fun  getRewardFindListPage(context: Context, rewardParam: RewardParam) {
        RetrofitUtil.getRetrofit().create(MineApi::class.java)
            .getRewardFindListPage(SPManager.getString("token", context),rewardParam)
            .enqueue(object : Callback<RewardInfo> {
                override fun onResponse(call: Call<RewardInfo>, response: Response<RewardInfo>) {
                    val data = response.body()
                    // A null body makes this false, so nothing is posted.
                    val success = data?.code == 200
                    if (success) {
                        rewardInfo.postValue(data)
                    }
                }
                override fun onFailure(call: Call<RewardInfo>, t: Throwable) {}
            })
    }
}
