/*
 * Shows a centred popup with two choices. Each choice closes the popup and then runs its own
 * callback, registered through getMoreResult or getBeforeResult.
 */
package com.zaldadex.core.base.utils

import android.content.Context
import android.view.View
import com.zaldadex.core.R
import com.lxj.xpopup.core.CenterPopupView

//已有答题记录: 重新测评或查看上次结果
class TestExistPop(context: Context) : CenterPopupView(context) {
    /**
     * Either listener may stay null, and its button then only closes the popup.
     */
    private var moreListener: (() -> Unit)? = null
    private var beforeListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.test_exist_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.more_result).setOnClickListener {
            dismiss()
            moreListener?.invoke()
        }
        findViewById<View>(R.id.before_result).setOnClickListener {
            dismiss()
            beforeListener?.invoke()
        }
    }

    fun getMoreResult(listener: () -> Unit) {
        moreListener = listener
    }

    fun getBeforeResult(listener: () -> Unit) {
        beforeListener = listener
    }
}
