/*
 * Counts down on a TextView, showing whole seconds left and blocking clicks, then restores a
 * resend prompt and clickability.
 */
package com.zaldadex.core.base.utils

import android.os.CountDownTimer
import android.widget.TextView

class CountDownTimerUtils(
    private val mTextView: TextView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false //设置不可点击
        // Integer division truncates, so 59999 ms left shows as "59秒".
        mTextView.text = (millisUntilFinished / 1000).toString() + "秒"  //设置倒计时时间
    }

    override fun onFinish() {
        mTextView.text = "重新获取验证码"
        mTextView.isClickable = true
    }

}
