/*
 * Uses a bare WebView as the whole screen and loads the url extra into it. Without that extra, the
 * !! throws a NullPointerException in onCreate.
 */
package com.zaldadex.endofrest

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

/**
 * A web page: the url extra, shown in a WebView.
 */
@Route(path = RouterManager.Activities.MY_WEB_VIEW_ACTIVITY)
class MyWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url")!!) })
    }
}
