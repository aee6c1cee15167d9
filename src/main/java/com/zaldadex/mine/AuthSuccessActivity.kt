/*
 * Screen reached through the MINE_AUTH_SUCCESS route that only wires a click listener into its
 * layout; the toolbar back and the back button both close it, and the back button first opens the
 * /cut/time route.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.mine.databinding.ActivityAuthSuccessBinding
import com.zaldadex.mine.model.AuthSuccessModelView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_AUTH_SUCCESS)
class AuthSuccessActivity : BaseActivity<ActivityAuthSuccessBinding, AuthSuccessModelView>() {
    override fun getLayoutID(): Int = R.layout.activity_auth_success

    override fun getViewModel(): AuthSuccessModelView = ViewModelProviders.of(this).get(AuthSuccessModelView::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.toolbarTitle.text = "实名认证"
    }

    val viewClick = View.OnClickListener {
        when (it?.id) {
            R.id.toolbar_back -> { //返回
                finish()
            }
            R.id.back_button -> {
                // Navigation starts before finish, so the target screen opens while this one
                // leaves the back stack.
                ARouter.getInstance().build("/cut/time").navigation()
                finish()
            }
        }
    }
}
