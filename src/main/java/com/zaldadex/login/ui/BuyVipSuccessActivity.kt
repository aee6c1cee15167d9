/*
 * Shows the purchase-success screen for the VIP plan named by the "spec" intent extra. It reports
 * the plan code through BuyVipSuccViewModel. When vipBean delivers a code-200 result, it runs a
 * three-second countdown on the pay button and then routes to "/app/main". The pay button skips
 * the countdown and navigates at once. The timer is kept in postOneTime so onDestroy can cancel
 * it.
 */
package com.zaldadex.login.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.login.R
import com.zaldadex.login.databinding.ActivityBuyVipSuccessBinding
import com.zaldadex.login.ui.viewModel.BuyVipSuccViewModel
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.BUY_VIP_SUCCESS_ACTIVITY)
class BuyVipSuccessActivity : BaseActivity<ActivityBuyVipSuccessBinding, BuyVipSuccViewModel>(){

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick

        mBinding.toolbarTitle.text = "购买成功"

        // If the "spec" extra is missing, string concatenation shows the text "null" inside the
        // brackets.
        mBinding.spec.text = "【"+intent.getStringExtra("spec")+"】"



        // The string template also turns a missing extra into "null" before it is passed on,
        // together with the pay button.
        mViewModel.sendVipCode(this,"${intent.getStringExtra("spec")}",mBinding.payBt)

        // Captured and decremented by the timer below, so it holds the number shown on the button.
        var cutTime = 3

        // The safe call means no observer is registered when vipBean is null.
        mViewModel.vipBean?.observe(this, androidx.lifecycle.Observer {

            if (it != null){

                if (it.code == 200){

                    // With 3000 ms total and 1000 ms steps, the first tick arrives right at
                    // start(), so the button typically reads 2, then 1, then 0 before onFinish
                    // navigates.
                    postOneTime  = object : CountDownTimer(1000*3, 1000) {

                        override fun onTick(millisUntilFinished: Long) {
                            cutTime -- //第一秒的时候会缺少一秒
                            mBinding.payBt.text = "（"+cutTime+" s）"+"知道了"
                        }

                        override fun onFinish() {
                            ARouter.getInstance().build("/app/main").navigation()

                        }
                    }.start()

                }

            }
        })
    }


    override fun getViewModel(): BuyVipSuccViewModel = ViewModelProviders.of(this).get(BuyVipSuccViewModel::class.java)
    override fun getLayoutID(): Int = R.layout.activity_buy_vip_success
    /**
     * Holds the running countdown so onDestroy can cancel it. Otherwise onFinish could navigate
     * after the screen is gone.
     */
    var postOneTime :CountDownTimer? = null


    val viewClick = View.OnClickListener { v ->
        when (v.id) {
            R.id.toolbar_back -> {
                finish()
            }
            R.id.pay_bt -> {
                ARouter.getInstance().build("/app/main").navigation()

            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (postOneTime != null){
            postOneTime!!.cancel()
        }
    }

    /**
     * Dark status-bar icons with fitsSystemWindows, handed to the base class through
     * setImmersionBar.
     */
    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true)
        bar.fitsSystemWindows(true)
        bar.init()
        setImmersionBar(bar)
    }
}
