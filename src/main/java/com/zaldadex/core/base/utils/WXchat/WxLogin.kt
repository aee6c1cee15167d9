package com.zaldadex.core.base.utils.WXchat

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat sign-in; WxPay and the share helper reach WeChat through the same api.
 */
object WxLogin {
    /**
     * The app's WeChat open-platform id (placeholder).
     */
    const val APP_ID = "wx_app_id"

    /**
     * Its secret, for trading a sign-in code at WeChat's sign-in service (placeholder).
     */
    const val APP_SECRET = "wx_app_secret"

    var api: IWXAPI? = null
        private set

    fun initWx(context: Context) {
        // Each call replaces the api with a new one registered under APP_ID; the application
        // context keeps no activity held.
        api = WXAPIFactory.createWXAPI(context.applicationContext, APP_ID, true)
        api?.registerApp(APP_ID)
    }

    fun loginWx(context: Context) {
        if (!isInstalled(context)) {
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login"
        api?.sendReq(req)
    }

    /**
     * True when the WeChat app is there to take a request; otherwise says so.
     */
    fun isInstalled(context: Context): Boolean {
        // Also false while initWx has not run, since api is then null.
        if (api?.isWXAppInstalled == true) {
            return true
        }
        Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
        return false
    }
}
