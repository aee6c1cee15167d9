/*
 * Requests the user's apply list from MineApi with the stored "token" preference and publishes a
 * successful ApplyBean through applyBean. Callers invoke getUserApplyList and observe applyBean;
 * the request is asynchronous, so the result arrives later.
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
import com.zaldadex.mine.bean.codeSuccess
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoerApplyViewModel : BaseViewModel() {

    /**
     * Starts holding null, so an observer attached before any response sees null first.
     */
    val applyBean by lazy { MutableLiveData<ApplyBean?>().apply { value = null } }

    fun getUserApplyList(context: Context, friendApplyParam: FriendApplyParam) {
        RetrofitUtil.retrofit.create(MineApi::class.java).userApplyList(
            SPManager.getString("token", context),
            friendApplyParam
        ).enqueue(object : Callback<ApplyBean> {
            override fun onResponse(
                call: Call<ApplyBean>,
                response: Response<ApplyBean>
            ) {
                val listBean = response.body()

                // Runs before the success check, so every response is logged; a missing body
                // prints "null".
                Log.e("fule", listBean?.data.toString())
                if (listBean.codeSuccess()) {
                    applyBean.postValue(listBean)
                }
            }

            override fun onFailure(call: Call<ApplyBean>, t: Throwable) {

            }

        })
    }

    override fun initData() {

    }
}
