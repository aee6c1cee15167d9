/*
 * Shows a centred popup after a wrong answer, with the correct answer and two buttons. Each button
 * closes the popup first and then runs the callback the caller registered for it.
 */
package com.zaldadex.core.base.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zaldadex.core.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 回答错误: shows the right answer; answer another question or give the lock up.
 */
class AnswerResultFalsePop(context: Context, private val realAnswer: String?) : CenterPopupView(context) {
    /**
     * Set through getMoreResult and getFinishedResult; if a callback is null, its button only
     * closes the popup.
     */
    private var moreResult: (() -> Unit)? = null
    private var finishedResult: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.pop_answer_false

    fun getMoreResult(result: () -> Unit) {
        moreResult = result
    }

    fun getFinishedResult(result: () -> Unit) {
        finishedResult = result
    }

    override fun onCreate() {
        super.onCreate()
        // A null realAnswer prints as the text "null" because of the string template.
        findViewById<TextView>(R.id.real_answer).text = "正确答案：$realAnswer"
        findViewById<View>(R.id.more).setOnClickListener {
            dismiss()
            moreResult?.invoke()
        }
        findViewById<View>(R.id.finished).setOnClickListener {
            dismiss()
            finishedResult?.invoke()
        }
    }
}
