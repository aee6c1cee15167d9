package com.zaldadex.endofrest.wxapi

import android.app.Activity
import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.WXchat.WxLogin
import com.zaldadex.core.base.utils.WxChatLogOK
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The WeChat SDK hands WeChat's answer to a sign-in here. An accepted answer's code is exchanged at
 * WeChat's sign-in service (the setting wx.api.url) for the openid and access token, which go out
 * as WxChatLogOK; a refused or cancelled answer sends nothing.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxLogin.api?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return
        }
        RetrofitUtil.retrofit.newBuilder().baseUrl(System.getProperty("wx.api.url", "https://api.weixin.qq.com/")).build()
            .create(WxAuthApi::class.java)
            .accessToken(WxLogin.APP_ID, WxLogin.APP_SECRET, resp.code)
            .enqueue(object : Callback<WxAccessToken> {
                override fun onResponse(call: Call<WxAccessToken>, response: Response<WxAccessToken>) {
                    val token = response.body()
                    if (token?.openid != null) {
                        RxBus.getInstance().post(WxChatLogOK(token.openid, token.accessToken))
                    }
                }

                override fun onFailure(call: Call<WxAccessToken>, t: Throwable) {
                }
            })
    }

    interface WxAuthApi {
        @GET("sns/oauth2/access_token")
        fun accessToken(
            @Query("appid") appId: String,
            @Query("secret") secret: String,
            @Query("code") code: String?,
            @Query("grant_type") grantType: String = "authorization_code"
        ): Call<WxAccessToken>
    }

    class WxAccessToken(@SerializedName("access_token") val accessToken: String?, val openid: String?)
}
