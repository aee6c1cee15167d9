/*
 * Backs a friend's detail screen: it loads the friend's profile and diary records, sends like
 * records and sends encouragement. Each method builds the MineApi service, attaches the token
 * stored under "token" and enqueues the call, so results arrive asynchronously. The profile, diary
 * and like replies are posted into three separate LiveData fields that the screen observes, while
 * encouragement replies are only shown as toasts. No call depends on another, so they can run in
 * any order or at the same time.
 */
package com.zaldadex.mine.model

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.bean.DiaryListBean
import com.zaldadex.core.base.bean.SetLikeParam
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.DiaryListParam
import com.zaldadex.mine.bean.GoodFirendDetailBean
import com.zaldadex.mine.bean.GoodFriendDetailParam
import com.zaldadex.mine.bean.SetEncourageInfo
import com.zaldadex.mine.bean.SetEncourageParam
import com.zaldadex.mine.bean.SetLikeInfo
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoodFriendDetailModelView : BaseViewModel() {
    /**
     * Like the two fields below, this is set to null at creation, so early observers get an
     * initial null before any reply is posted.
     */
    val goodFriendDetailBean: MutableLiveData<GoodFirendDetailBean> by lazy {
        MutableLiveData<GoodFirendDetailBean>().apply {
            value = null
        }
    }
    val diaryListBean: MutableLiveData<DiaryListBean> by lazy {
        MutableLiveData<DiaryListBean>().apply {
            value = null
        }
    }
    val setLikeInfo: MutableLiveData<SetLikeInfo> by lazy {
        MutableLiveData<SetLikeInfo>().apply {
            value = null
        }
    }

    override fun initData() {

    }

    fun getFriendsDetail(context: Context, goodFriendDetailParam: GoodFriendDetailParam) {
        RetrofitUtil.retrofit
            .create(MineApi::class.java)
            .getFriendsDetail(
                SPManager.getString("token", context),
                goodFriendDetailParam
            )
            .enqueue(object : Callback<GoodFirendDetailBean> {
                override fun onResponse(
                    call: Call<GoodFirendDetailBean>,
                    response: Response<GoodFirendDetailBean>
                ) {
                    val body = response.body()
                    // A missing body or a code other than 200 posts nothing, leaving the previous
                    // detail in place.
                    if (body?.code == 200) {
                        goodFriendDetailBean.postValue(body)
                    }
                }

                override fun onFailure(call: Call<GoodFirendDetailBean>, t: Throwable) {
                }
            })
    }

    fun getDiaryRecordsList(context: Context, diaryListParam: DiaryListParam) {
        RetrofitUtil.retrofit
            .create(MineApi::class.java)
            .getDiaryRecordsList(
                SPManager.getString("token", context),
                diaryListParam
            )
            .enqueue(object : Callback<DiaryListBean> {
                override fun onResponse(call: Call<DiaryListBean>, response: Response<DiaryListBean>) {
                    val body = response.body()
                    if (body?.code == 200) {
                        diaryListBean.postValue(body)
                    }
                }

                override fun onFailure(call: Call<DiaryListBean>, t: Throwable) {
                }
            })
    }

    /**
     * Sends a like record request and posts the reply to setLikeInfo; a network failure shows a
     * short failure toast using the passed context.
     */
    fun setPraiseRecords(context: Context, setLikeParam: SetLikeParam) {
        RetrofitUtil.retrofit
            .create(MineApi::class.java)
            .setPraiseRecords(
                SPManager.getString("token", context),
                setLikeParam
            )
            .enqueue(object : Callback<SetLikeInfo> {
                override fun onResponse(call: Call<SetLikeInfo>, response: Response<SetLikeInfo>) {
                    val body = response.body()
                    if (body?.code == 200) {
                        // The server reply is stamped with the status that was sent, so the
                        // observer of setLikeInfo can tell which state the request set without
                        // keeping its own copy of setLikeParam.
                        body?.status = setLikeParam.status
                        setLikeInfo.postValue(body)
                    }
                }

                override fun onFailure(call: Call<SetLikeInfo>, t: Throwable) {
                    Toast.makeText(context, "请求失败" , Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Unlike the other methods, this one posts nothing to LiveData; the outcome is only reported
     * to the user through a toast built from the passed context.
     */
    fun setEncourageRecords(context: Context, setEncourageParam: SetEncourageParam) {
        RetrofitUtil.retrofit
            .create(MineApi::class.java)
            .setEncourageRecords(
                SPManager.getString("token", context),
                setEncourageParam
            )
            .enqueue(object : Callback<SetEncourageInfo> {
                override fun onResponse(call: Call<SetEncourageInfo>, response: Response<SetEncourageInfo>) {
                    val body = response.body()
                    if (body?.code == 200) {
                        Toast.makeText(context, body?.message , Toast.LENGTH_SHORT).show()
                    } else {
                        // When the body is null, body?.message.toString() yields the text "null",
                        // so the toast still has a string to show.
                        Toast.makeText(context, body?.message.toString() , Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<SetEncourageInfo>, t: Throwable) {
                    Toast.makeText(context, "请求失败" , Toast.LENGTH_SHORT).show()
                }
            })
    }
}
