package com.zaldadex.endofrest

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.loginInterceptor.LoginInterceptChain
import com.zaldadex.core.base.utils.LoginSuccess
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.adapter.HomeFragmentPagerAdapter
import com.zaldadex.endofrest.viewModel.MainViewModel

/**
 * The home: the focus, friends and mine pages under three tabs. Signed out, the login screen opens
 * over it; signed in, each time it shows it loads the user's info for the other screens.
 */
@Route(path = RouterManager.Activities.MAIN_ACTIVITY)
class MainActivity : AppCompatActivity() {
    /**
     * Created on first use. The login listener below reaches it only when an event arrives.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(MainViewModel::class.java) }

    // A login that goes straight on to a held action does not show the home first.
    private val loginSuccess = RxBus.getInstance().toObservable(LoginSuccess::class.java).subscribe { viewModel.getUserInfo(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = HomeFragmentPagerAdapter(supportFragmentManager)
        // A tab's place in this list is the pager index it selects.
        listOf(R.id.tab_main, R.id.tab_friend, R.id.tab_mine).forEachIndexed { index, id ->
            findViewById<TextView>(id).setOnClickListener { pager.currentItem = index }
        }
        // The action is empty because only the interception itself matters here.
        LoginInterceptChain.intercept(this) {}
    }

    override fun onResume() {
        super.onResume()
        // Without a token no user-info call is made; after login, the bus event loads it instead.
        if (!SPManager.getString("token", this).isNullOrEmpty()) {
            viewModel.getUserInfo(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing keeps the bus from calling into a destroyed activity.
        loginSuccess.unsubscribe()
    }
}
