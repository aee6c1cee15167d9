package com.zaldadex.core.base.loginInterceptor

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.core.base.utils.SPManager

/**
 * Holds an action that needs a signed-in user: with a token it runs at once; without one the login
 * screen opens and the action waits until loginFinished().
 */
object LoginInterceptChain {

    /**
     * Holds one action only: a second intercept before login replaces the first.
     */
    private var pending: (() -> Unit)? = null

    fun intercept(context: Context, action: () -> Unit) {
        if (SPManager.getString("token", context).isNullOrEmpty()) {
            pending = action
            ARouter.getInstance().build(RouterManager.Activities.LOGIN_ACTIVITY).navigation(context)
        } else {
            action()
        }
    }

    fun loginFinished() {
        val action = pending
        // Cleared before the call, so the action runs once and a new pending action it sets is not
        // wiped.
        pending = null
        action?.invoke()
    }
}
