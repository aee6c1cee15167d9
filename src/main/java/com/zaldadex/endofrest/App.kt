/*
 * Initializes ARouter once per process, before any activity navigates by route path.
 */
package com.zaldadex.endofrest

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
    }
}
