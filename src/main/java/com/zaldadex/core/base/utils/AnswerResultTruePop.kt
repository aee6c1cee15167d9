package com.zaldadex.core.base.utils

import android.content.Context
import android.view.View
import com.zaldadex.core.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 回答正确: the lock is over; its button closes the lock screen.
 */
class AnswerResultTruePop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_answer_true

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.confirm).setOnClickListener {
            dismiss()
            // Subscribers to TrueFinish on RxBus close the lock screen; the popup itself only
            // dismisses.
            RxBus.getInstance().post(TrueFinish(true))
        }
    }
}
