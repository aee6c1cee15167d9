/*
 * Sends a WeChat payment request built from the server's order fields, using the api that WxLogin
 * holds.
 */
package com.zaldadex.core.base.utils.WXchat

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * WeChat payment of an order the server has prepared.
 */
object WxPay {

    /**
     * Delegates so that payment and sign-in share one api. Call it before payWx, otherwise
     * isInstalled sees no api, shows the not-installed toast and returns.
     */
    fun initWx(context: Context) = WxLogin.initWx(context)

    fun payWx(
        context: Context,
        appId: String,
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ) {
        if (!WxLogin.isInstalled(context)) {
            return
        }
        // The order fields are copied as given, and none of them is checked here.
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        WxLogin.api?.sendReq(req)
    }
}
