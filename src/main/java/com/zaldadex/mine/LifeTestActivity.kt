/*
 * Opens the life-test screen, which only sets its layout and a status bar with dark icons that
 * fits system windows; it binds no views.
 */
package com.zaldadex.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.mine.databinding.ActivityLifeTestBinding
import com.zaldadex.mine.model.LifeTestViewModel
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_LIFE_TEST_ACTIVITY)
class LifeTestActivity : BaseActivity<ActivityLifeTestBinding, LifeTestViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the base onCreate, the same layout that getLayoutID reports is set directly on the
        // activity.
        setContentView(R.layout.activity_life_test)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_life_test
    }

    override fun getViewModel(): LifeTestViewModel {
        return ViewModelProviders.of(this).get(LifeTestViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true)
        // fitsSystemWindows lets the content sit below the status bar instead of drawing under it.
        bar.fitsSystemWindows(true)
        bar.init()
        setImmersionBar(bar)
    }
}
