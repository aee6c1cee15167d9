/*
 * Sends a VIP code to the server for the logged-in user and exposes the accepted reply through
 * LiveData. sendVipCode reads the stored "token" from SPManager and sends it with a VipCodeParmar
 * built from the code and "0". Only a body whose code is 200 reaches vipBean; other replies and
 * network failures leave it unchanged.
 */
package com.zaldadex.login.ui.viewModel

import android.content.Context
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.login.ui.api.LoginApi
import com.zaldadex.login.ui.model.VipCodeBean
import com.zaldadex.login.ui.model.VipCodeParmar
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BuyVipSuccViewModel :BaseViewModel() {
    /**
     * Starts as null, so observers see null until a successful reply is posted.
     */
    val vipBean: MutableLiveData<VipCodeBean> by  lazy {
        MutableLiveData<VipCodeBean>().apply {
            value=null
        }
    }

     fun sendVipCode(context: Context,code:String,mTextView: TextView){
         RetrofitUtil.retrofit.create(LoginApi::class.java)
             .sendVipCode(SPManager.getString("token",context), VipCodeParmar(code,"0"))
             .enqueue(object : Callback<VipCodeBean> {
                 override fun onResponse(call: Call<VipCodeBean>, response: Response<VipCodeBean>) {
                     val body=response.body()
                     if(body!=null&&body.code!=null&& body.code==200
                     ){
                         // postValue may be called from any thread and hands the body to observers
                         // on the main thread.
                         vipBean.postValue(body)
                     }
                 }

                 override fun onFailure(call: Call<VipCodeBean>, t: Throwable) {

                 }
             })
     }


    override fun initData() {

    }
}
