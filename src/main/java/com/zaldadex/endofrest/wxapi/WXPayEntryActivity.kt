/*
 * Turns WeChat's return to the app into an app event: onCreate passes the launching intent to the
 * shared WxLogin.api with this activity as handler, and onResp posts the outcome on RxBus for
 * whatever subscribed.
 */
package com.zaldadex.endofrest.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.WXchat.WxLogin
import com.zaldadex.core.base.utils.WxPayBus
import com.zaldadex.core.base.utils.WxPayFailare

/**
 * The WeChat SDK hands WeChat Pay's answer here: paid goes out as WxPayBus, anything else as
 * WxPayFailare.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If WxLogin.api is null the intent is not handled and no event is posted.
        WxLogin.api?.handleIntent(intent, this)
        // The activity finishes straight away in every case, so it never stays on screen.
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Responses of any other type are ignored.
        if (resp !is PayResp) {
            return
        }
        // Only ERR_OK counts as paid; every other code, including a user cancel, becomes the
        // failure event.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RxBus.getInstance().post(WxPayBus(true))
        } else {
            RxBus.getInstance().post(WxPayFailare(true))
        }
    }
}
