package com.zaldadex.core.base.utils

import android.content.Context
import com.zaldadex.core.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 专注警示: shown while the phone is picked up during a focus session.
 */
class AlertPop(context: Context) : CenterPopupView(context) {

    /**
     * No click handling here; the caller decides when it is dismissed.
     */
    override fun getImplLayoutId(): Int = R.layout.pop_alert
}
