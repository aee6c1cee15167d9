/*
 * Backs the diary screens with four token-authenticated MineApi calls, each posting its reply to
 * its own LiveData. getDiaryDetail fills diaryDetailBean, getDiaryRecordsList fills diaryListBean,
 * setDiaryRecords fills setDiaryInfo and getFindMatchLabel fills matchLabel, each only when the
 * reply code is 200. Every call reads the token from SPManager at call time. The calls share no
 * state with each other and need no order.
 */
package com.zaldadex.mine.model

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.bean.DiaryListBean
import com.zaldadex.core.base.bean.MatchLabel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.DiaryDetailInfo
import com.zaldadex.mine.bean.DiaryDetailParam
import com.zaldadex.mine.bean.DiaryListParam
import com.zaldadex.mine.bean.SetDiaryInfo
import com.zaldadex.mine.bean.SetDiaryParam
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiaryModelView:BaseViewModel() {
    override fun initData() {

    }

    /**
     * Each LiveData below is created with null on first access, so a fresh observer first sees
     * null and must handle it before a reply arrives.
     */
    val diaryListBean:MutableLiveData<DiaryListBean> by lazy {
        MutableLiveData<DiaryListBean>().apply { value=null }
    }

    val diaryDetailBean:MutableLiveData<DiaryDetailInfo> by lazy {
        MutableLiveData<DiaryDetailInfo>().apply { value=null }
    }
    val setDiaryInfo:MutableLiveData<SetDiaryInfo> by lazy {
        MutableLiveData<SetDiaryInfo>().apply { value=null }
    }
    val matchLabel:MutableLiveData<MatchLabel> by lazy {
        MutableLiveData<MatchLabel>().apply { value=null }
    }
    val imageUrl:MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value=null }
    }
    val nickname:MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value=null }
    }

    /**
     * A reply with a code other than 200, an empty body or a network failure leaves
     * diaryDetailBean unchanged and sends no error signal.
     */
    fun getDiaryDetail(context: Context,diaryListParam: DiaryDetailParam){
        RetrofitUtil.retrofit.create(MineApi::class.java).getDiaryDetail(
            SPManager.getString("token", context),diaryListParam).enqueue(object : Callback<DiaryDetailInfo>{
            override fun onResponse(call: Call<DiaryDetailInfo>, response: Response<DiaryDetailInfo>) {
                val diaryDetailInfo = response.body()
                if (diaryDetailInfo?.code==200){
                    diaryDetailBean.postValue(diaryDetailInfo)
                }
            }

            override fun onFailure(call: Call<DiaryDetailInfo>, t: Throwable) {

            }
        })
    }
    fun getDiaryRecordsList(context: Context,diaryListParam: DiaryListParam){
        RetrofitUtil.retrofit.create(MineApi::class.java).getDiaryRecordsList(
            SPManager.getString("token", context),diaryListParam).enqueue(object : Callback<DiaryListBean>{
            override fun onResponse(call: Call<DiaryListBean>, response: Response<DiaryListBean>) {
                val diaryListBeans = response.body()
                // A null body from a non-2xx HTTP reply makes the safe call yield null, which is
                // not 200, so nothing is posted.
                if (diaryListBeans?.code==200){
                    diaryListBean.postValue(diaryListBeans)
                }
            }

            override fun onFailure(call: Call<DiaryListBean>, t: Throwable) {

            }

        })
    }


    /**
     * setDiaryInfo gets a new value only on success; a failed request is told with a toast.
     */
    fun setDiaryRecords(context: Context,setDiaryParam: SetDiaryParam){
        RetrofitUtil.retrofit.create(MineApi::class.java).setDiaryRecords(
            SPManager.getString("token", context),setDiaryParam).enqueue(object : Callback<SetDiaryInfo>{
            override fun onResponse(call: Call<SetDiaryInfo>, response: Response<SetDiaryInfo>) {
                val setDiaryInfos = response.body()
                // postValue hands the value to the main thread, and if two saves finish before it
                // runs, observers see only the later one.
                if (setDiaryInfos?.code==200){
                    setDiaryInfo.postValue(setDiaryInfos)
                }
            }

            override fun onFailure(call: Call<SetDiaryInfo>, t: Throwable) {
                // Only network failures show a toast here, while a reply whose code is not 200 is
                // dropped silently.
                Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends nothing but the token, and the reply is posted to matchLabel only on code 200.
     */
    fun getFindMatchLabel(context: Context){
        RetrofitUtil.retrofit.create(MineApi::class.java).getFindMatchLabel(
            SPManager.getString("token", context)).enqueue(object : Callback<MatchLabel>{
            override fun onResponse(call: Call<MatchLabel>, response: Response<MatchLabel>) {
                val setDiaryInfos = response.body()
                if (setDiaryInfos?.code==200){
                    matchLabel.postValue(setDiaryInfos)
                }
            }
            override fun onFailure(call: Call<MatchLabel>, t: Throwable) {

            }
        })
    }
}
