/*
 * Runs the VIP steps after login. getGenerateCode asks the server for a random code and, on a
 * code-200 reply, hands it straight to sendVipCode. sendVipCode submits that code and, on success,
 * shows a toast, routes to /app/main and finishes the given activity. getProductVip is separate
 * and posts an accepted VipBean into vipBean for observers. Each request builds a LoginApi from
 * RetrofitUtil, sends the "token" string read from SPManager, and gets its result asynchronously
 * through enqueue.
 */
package com.zaldadex.login.ui.viewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.login.ui.LoginSuccessActivity
import com.zaldadex.login.ui.api.LoginApi
import com.zaldadex.login.ui.model.RandmeVipBean
import com.zaldadex.login.ui.model.VipBean
import com.zaldadex.login.ui.model.VipCodeBean
import com.zaldadex.login.ui.model.VipCodeParmar
import com.zaldadex.login.ui.model.VipParmar
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginSUView: BaseViewModel() {
    //成为vip成功和是否有vip
    val vipBean by lazy { MutableLiveData<VipBean>().apply { value = null } }
    val productId by lazy { MutableLiveData<String>().apply { value = null } }
    val productNum by lazy { MutableLiveData<String>().apply { value = null } }
    val totalMoney by lazy { MutableLiveData<Double>().apply { value = null } }
    val spec by lazy { MutableLiveData<String>().apply { value = null } }

    fun getGenerateCode(context: Context,activity: LoginSuccessActivity){
        val loginApi = RetrofitUtil.getRetrofit().create(LoginApi::class.java)
        loginApi.getGenerateCode(SPManager.getString("token",context)).enqueue(object : Callback<RandmeVipBean>{
            override fun onResponse(call: Call<RandmeVipBean>, response: Response<RandmeVipBean>) {
                val body = response.body()
                // Any other outcome, such as a null body or another code, ends the chain silently,
                // so sendVipCode never runs.
                if (body!=null&&body.code==200){
                    // data is turned into text with a string template before it is sent on.
                    sendVipCode(context,"${body.data}",activity)
                }
            }

            override fun onFailure(call: Call<RandmeVipBean>, t: Throwable) {

            }

        })

    }

    fun sendVipCode(context: Context,code:String,activity: LoginSuccessActivity){
        val loginApi = RetrofitUtil.getRetrofit().create(LoginApi::class.java)
        // The code travels with the stored token in a VipCodeParmar built with "0" as its second
        // argument.
        loginApi.sendVipCode(SPManager.getString("token",context), VipCodeParmar(code, "0")).enqueue(object :
            Callback<VipCodeBean>{
            override fun onResponse(call: Call<VipCodeBean>, response: Response<VipCodeBean>) {
                val body = response.body()
                if (body!=null&&body.code==200){
                    Toast.makeText(context,"随机vip编号设置成功",Toast.LENGTH_SHORT).show()
                    // Routes through ARouter to /app/main and then closes the passed activity, so
                    // this screen does not stay behind the main one.
                    ARouter.getInstance().build("/app/main").navigation()
                    activity.finish()
                }

            }

            override fun onFailure(call: Call<VipCodeBean>, t: Throwable) {
               Toast.makeText(context,"随机vip编号设置失败$call",Toast.LENGTH_SHORT).show()
            }

        })
    }

    fun getProductVip(context: Context,vipParmar: VipParmar){
        val loginApi = RetrofitUtil.getRetrofit().create(LoginApi::class.java)
        loginApi.getProductVip(SPManager.getString("token",context),vipParmar).enqueue(object : Callback<VipBean> {
            override fun onResponse(call: Call<VipBean>, response: Response<VipBean>) {
                val body = response.body()
                // Only a non-null body with code 200 reaches vipBean; a rejected reply leaves the
                // previous value in place.
                if (body!=null&&body.code==200){
                   vipBean.postValue(body)
                }
            }

            override fun onFailure(call: Call<VipBean>, t: Throwable) {

            }

        })
    }
    override fun initData() {
    }
}
