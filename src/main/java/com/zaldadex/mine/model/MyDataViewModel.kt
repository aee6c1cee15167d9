/*
 * Loads lock detail and today's data from MineApi, each request carrying the stored "token"
 * preference, and publishes accepted results through two LiveData fields that screens observe.
 * Each method enqueues its own asynchronous call and results arrive through postValue, so no call
 * order is required. lockRecordSave sends a record but publishes nothing.
 */
package com.zaldadex.mine.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.GetPhoneData
import com.zaldadex.mine.bean.GetPhoneInfo
import com.zaldadex.mine.bean.LockLableInfo
import com.zaldadex.mine.bean.LockLableParam
import com.zaldadex.mine.bean.LockRecordSaveInfo
import com.zaldadex.mine.bean.LockRecordSaveParam
import com.zaldadex.mine.bean.codeSuccess
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyDataViewModel : BaseViewModel() {

    /**
     * Both fields are created on first access and start as null until a successful response
     * replaces them.
     */
    val lockLableInfo by lazy { MutableLiveData<LockLableInfo?>().apply { value = null } }
    val getPhoneInfo by lazy { MutableLiveData<GetPhoneData?>().apply { value = null } }

    /**
     * Fetches the user lock detail and fills lockLableInfo.
     */
    fun findUserLockDetail(context: Context, lockLableParam: LockLableParam) {
        RetrofitUtil.retrofit.create(MineApi::class.java).findUserLockDetail(
            SPManager.getString("token", context),
            lockLableParam
        ).enqueue(object : Callback<LockLableInfo> {
            override fun onResponse(
                call: Call<LockLableInfo>,
                response: Response<LockLableInfo>
            ) {
                val body = response.body()

                // Only bodies accepted by codeSuccess() reach observers; other responses and
                // network failures leave the previous value in place.
                if (body.codeSuccess()) {
                    lockLableInfo.postValue(body)
                }
            }

            override fun onFailure(call: Call<LockLableInfo>, t: Throwable) {

            }

        })
    }

    fun lockRecordSave(context: Context, lockRecordSaveParam: LockRecordSaveParam) {
        RetrofitUtil.retrofit.create(MineApi::class.java).lockRecordSave(
            SPManager.getString("token", context),
            lockRecordSaveParam
        ).enqueue(object : Callback<LockRecordSaveInfo> {
            override fun onResponse(
                call: Call<LockRecordSaveInfo>,
                response: Response<LockRecordSaveInfo>
            ) {
                val body = response.body()

                when (body?.code) {
                    200 -> {

                    }
                }
            }

            override fun onFailure(call: Call<LockRecordSaveInfo>, t: Throwable) {

            }

        })
    }

    /**
     * Sends only the token, with no request parameters.
     */
    fun todayData(context: Context) {
        RetrofitUtil.retrofit.create(MineApi::class.java).todayData(
            SPManager.getString("token", context),
        ).enqueue(object : Callback<GetPhoneInfo> {
            override fun onResponse(
                call: Call<GetPhoneInfo>,
                response: Response<GetPhoneInfo>
            ) {
                val body = response.body()

                if (body.codeSuccess()) {
                    // Unlike the lock detail, only the inner data is posted, matching the field's
                    // GetPhoneData type; a null data is still posted if codeSuccess() passes.
                    getPhoneInfo.postValue(body?.data)
                }
            }

            override fun onFailure(call: Call<GetPhoneInfo>, t: Throwable) {

            }

        })
    }

    /**
     * Nothing is loaded up front; data comes only from explicit calls to the fetch methods.
     */
    override fun initData() {

    }
}
