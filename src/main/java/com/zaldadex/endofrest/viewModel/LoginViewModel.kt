/*
 * Finishes a login by sending the auth parameters and acting on the reply. When the returned data
 * has no mobile, it forwards the openId and accessToken to the phone-binding route so that screen
 * can continue. Otherwise it saves the token, points and energy to SPManager, posts a LoginSuccess
 * event on RxBus and calls LoginInterceptChain.loginFinished(). In both cases it then closes the
 * activity. A code other than 200 leaves the activity open.
 */
package com.zaldadex.endofrest.viewModel

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.loginInterceptor.LoginInterceptChain
import com.zaldadex.core.base.utils.LoginSuccess
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.LoginActivity
import com.zaldadex.login.ui.api.LoginApi
import com.zaldadex.login.ui.model.WxchatAuthInfo
import com.zaldadex.login.ui.model.WxchatAuthParmar
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel : BaseViewModel() {
    override fun initData() {
    }

    fun getWeChatLogin(
        context: Context,
        activity: LoginActivity,
        wxchatAuthParmar: WxchatAuthParmar
    ) {
        val loginApi = RetrofitUtil.getRetrofit().create(LoginApi::class.java)
        loginApi.getWeChatLogin(wxchatAuthParmar).enqueue(object : Callback<WxchatAuthInfo> {
            override fun onResponse(
                call: Call<WxchatAuthInfo>,
                response: Response<WxchatAuthInfo>
            ) {
                when (response.body()?.code) {
                    200 -> {
                        // A null mobile selects the phone-binding path, and so does a null data
                        // object.
                        if (response.body()?.data?.mobile == null) {
                            ARouter.getInstance().build("/login/wxchat_phone/login")
                                .withString(
                                    "openId",
                                    wxchatAuthParmar.openId
                                )
                                .withString(
                                    "accessToken",
                                    wxchatAuthParmar.accessToken
                                )
                                .navigation()
                            activity.finish()
                        } else {
                            // The stored token is what LockViewModel and ImgViewModel read back
                            // under "token" for their requests.
                            SPManager.putString(
                                "token",
                                response.body()?.data?.token,
                                context
                            )
                            SPManager.putString(
                                "integral",
                                response.body()?.data?.integral.toString(),
                                context
                            )
                            SPManager.putLong(
                                "allEnergy",
                                response.body()?.data?.allEnergy,
                                context
                            )

                            // The event and loginFinished come after the values are saved, so
                            // anything reacting to them can already read the token.
                            RxBus.getInstance().post(LoginSuccess(true))
                            LoginInterceptChain.loginFinished()
                            val vipCode = response.body()?.data?.vipCode

                            // A null or blank vipCode opens the success page first. A non-blank
                            // one skips that page and only closes the activity.
                            if (vipCode.isNullOrBlank()) {
                                ARouter.getInstance().build("/login/success/per").navigation()
                            }
                            activity.finish()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<WxchatAuthInfo>, t: Throwable) {}
        })
    }
}
