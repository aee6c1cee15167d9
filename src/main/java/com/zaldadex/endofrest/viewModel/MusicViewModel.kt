/*
 * Loads a page of background-music data for a screen. Calling backgroundFindBackgroundMusicPage
 * sends the request with the stored login token. A successful reply is published through
 * findBackgroundMusicInfo, which observers watch for results.
 */
package com.zaldadex.endofrest.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.FindBackgroundMusicInfo
import com.zaldadex.endofrest.model.FindBackgroundMusicParam
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MusicViewModel :BaseViewModel(){


    override fun initData() {
    }


    /**
     * Created lazily on first access and starts as null, so an observer attached before any reply
     * first receives null and must ignore it.
     */
    val findBackgroundMusicInfo : MutableLiveData<FindBackgroundMusicInfo> by lazy {
        MutableLiveData<FindBackgroundMusicInfo>().apply{
            value = null
        }
    }


    fun backgroundFindBackgroundMusicPage(context: Context,findBackgroundMusicParam: FindBackgroundMusicParam){


        // The token is read from the "token" key, the same key LoginPhoneActivity writes after a
        // successful login. If no login has happened, the stored value comes back as whatever
        // SPManager returns for a missing key.
        RetrofitUtil.getRetrofit().create(MainApi::class.java)
                .backgroundFindBackgroundMusicPage(SPManager.getString("token",context),findBackgroundMusicParam)
                .enqueue(object :Callback<FindBackgroundMusicInfo>{
                    override fun onFailure(call: Call<FindBackgroundMusicInfo>, t: Throwable) {

                    }

                    override fun onResponse(
                        call: Call<FindBackgroundMusicInfo>,
                        response: Response<FindBackgroundMusicInfo>
                    ) {
                        // A reply is published only when the body parsed and its code is 200.
                        // postValue can be called from any thread and delivers the value to
                        // observers on the main thread.
                        val info = response.body()
                        if (info != null) {
                            if (info.code == 200){
                                findBackgroundMusicInfo.postValue(info)
                            }
                        }
                    }

                })

    }




}
