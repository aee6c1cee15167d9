/*
 * Runs a checkout screen for a VIP purchase. It reads the product, quantity and amount from the
 * launching intent into the view model, lets the user pick one of two payment types, and places an
 * order through the view model when the pay button is tapped. The order response observed in
 * orderInfo picks the channel: for ali_pay the returned prepayid string goes to the Alipay PayTask
 * on a worker thread, and its result comes back through mHandler; for wx_pay the fields go to
 * WxPay, and outcomes arrive on RxBus as WxPayBus or WxPayFailare events. On success either path
 * opens the purchase success route with spec, and on failure it asks the view model to cancel the
 * order for the product id.
 */
package com.zaldadex.mine

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.WXchat.WxPay
import com.zaldadex.core.base.utils.WxPayBus
import com.zaldadex.core.base.utils.WxPayFailare
import com.zaldadex.core.base.utils.alipay.AuthResult
import com.zaldadex.core.base.utils.alipay.PayResult
import com.zaldadex.mine.bean.OrderDismissParam
import com.zaldadex.mine.bean.OrderParam
import com.zaldadex.mine.databinding.ActivityPayVipBinding
import com.zaldadex.mine.model.PayVipViewModel
import rx.functions.Action1
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

/**
 * Registered with ARouter under the RouterManager path, and the extras read in initViews (spec,
 * productId, productNum, totalMoney) are all read as strings.
 */
@Route(path = RouterManager.Activities.MINE_PAY_VIP_ACTIVITY)
public class PayVipActivity : BaseActivity<ActivityPayVipBinding, PayVipViewModel>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_pay_vip
    }

    override fun getViewModel(): PayVipViewModel {
        return ViewModelProviders.of(this).get(PayVipViewModel::class.java)
    }

    /**
     * Selection flags for the two payment toggles; after any toggle tap at most one is true, and
     * payType in the view model holds the matching type string, or blank when neither is set.
     */
    var isali = false
    var iswx = false


    override fun initViews(savedInstanceState: Bundle?) {

        mBinding.viewClick = viewClick
        mBinding.viewModel = mViewModel
        mBinding.toolbarTitle.text = "收银台"

        mViewModel.spec.value = intent.getStringExtra("spec")
        mViewModel.productId.value = intent.getStringExtra("productId")
        mViewModel.productNum.value = intent.getStringExtra("productNum")
        mViewModel.totalMoney.value = intent.getStringExtra("totalMoney")?.toDouble()

        // The stored amount is divided by 100 for display, e.g. an extra of "2990" shows as 29.9;
        // if totalMoney is null the safe call yields null and the label reads "null".
        mBinding.totalMoney.text = (mViewModel.totalMoney.value?.div(100)).toString()

        // Fires whenever the view model posts an order response; the type field of the response,
        // not the local toggle, selects which SDK is invoked.
        mViewModel.orderInfo.observe(this){
            if (it != null){
                if (it.data?.type.equals("ali_pay")){
                    // In this branch prepayid carries the whole Alipay order string; it is stored
                    // in RSA2_PRIVATE because payV2 reads the order from that field rather than
                    // from a parameter.
                    RSA2_PRIVATE = it.data?.prepayid.toString()
                    payV2(mBinding.pay)
                }else if(it.data?.type.equals("wx_pay")){
                    Log.e("fule",it.data.toString())
                    // WxPay is initialised on each response before payWx; every field is converted
                    // with toString, so a null field is passed as the text "null".
                    WxPay.initWx(this)

                    WxPay.payWx(
                        this,
                        it.data?.appid.toString(),
                        it.data?.partnerid.toString(),
                        it.data?.prepayid.toString(),
                        it.data?.packageName.toString(),
                        it.data?.noncestr.toString(),
                        it.data?.timestamp.toString(),
                        it.data?.sign.toString()
                    )
                }
            }
        }

        val observable = RxBus.getInstance().toObservable(WxPayBus::class.java)

        // Only an event whose success equals true opens the success route, carrying the spec
        // currently held by the view model.
        observable?.subscribe(Action1 {
            Log.e("fule",it.toString())
            if (it != null){
                if (it.success ==true){
                    ARouter.getInstance().build("/login/buy/success/vip")
                        .withString("spec",mViewModel.spec.value)
                        .navigation()
                }
            }
        })

        val failare = RxBus.getInstance().toObservable(WxPayFailare::class.java)

        // A WxPayFailare event with failed equal to true cancels the order, identified only by the
        // product id taken from the intent.
        failare?.subscribe(Action1 {
            Log.e("fule",it.toString())
            if (it != null){
                if (it.failed ==true){
                    mViewModel.getCancelOrder(this@PayVipActivity, OrderDismissParam(mViewModel.productId.value))
                }
            }
        })

    }

    /**
     * Shared click listener bound through the layout's viewClick variable and dispatched on the
     * tapped view's id.
     */
    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> finish()
            R.id.pay -> {
                mViewModel.run {
                    // OrderParam takes the product id, quantity, parsed amount and whatever
                    // payType string is selected at the moment of the tap.
                    mViewModel.getOrderPlaceOrder(
                        this@PayVipActivity,
                        OrderParam(productId.value, productNum.value, totalMoney.value, payType.value)
                    )
                }
            }
            R.id.aliPay -> {
                // Tapping the selected Alipay toggle clears it and blanks payType; tapping it when
                // unselected selects it and forces the WeChat toggle off, so the two choices stay
                // exclusive.
                if (isali) {
                    isali = false
                    mBinding.aliPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    mViewModel.payType.value = ""
                } else {
                    isali = true
                    mBinding.aliPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_true))
                    mViewModel.payType.value = "ali_pay"
                    iswx = false
                    mBinding.wxPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                }
            }
            R.id.wxPay -> {
                if (iswx) {
                    iswx = false
                    mBinding.wxPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    mViewModel.payType.value = ""
                } else {
                    iswx = true
                    mBinding.wxPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_true))
                    mViewModel.payType.value = "wx_pay"
                    isali = false
                    mBinding.aliPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                }
            }
        }
    }


    val RSA_PRIVATE = ""

    // 服务端下单后返回的支付宝订单信息
    var RSA2_PRIVATE = ""

    /**
     * The what codes that tell mHandler whether a message holds a payment result or an
     * authorisation result.
     */
    private val SDK_PAY_FLAG = 1

    private val SDK_AUTH_FLAG = 2

    /**
     * Created on the main thread, so results posted from the payment worker thread are handled
     * where finish, navigation and toasts can run.
     */
    private val mHandler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {

            when (msg.what) {

                SDK_PAY_FLAG -> {

                    @Suppress("UNCHECKED_CAST")

                    val payResult = PayResult(msg.obj as Map<String?, String?>)

                    val resultInfo = payResult.result// 同步返回需要验证的信息

                    val resultStatus = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功

                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On the success status the activity closes and the success route opens
                        // with spec; any other status finishes the activity and cancels the order
                        // for this product id.
                        finish()
                        finish()
                        ARouter.getInstance().build("/login/buy/success/vip")
                            .withString("spec",mViewModel.spec.value)
                            .navigation()
                    } else {
                        finish()
                        mViewModel.getCancelOrder(this@PayVipActivity, OrderDismissParam(mViewModel.productId.value))
                    }

                }

                SDK_AUTH_FLAG -> {

                    @Suppress("UNCHECKED_CAST")

                        val authResult = AuthResult(msg.obj as Map<String?, String?>, true)

                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code

                    // 为“200”则代表授权成功

                    if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(authResult.resultCode, "200")) {
                        Toast.makeText(this@PayVipActivity,

                            "授权成功", Toast.LENGTH_SHORT)

                            .show()
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(this@PayVipActivity,
                            "授权失败", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                }
            }
        }
    }


    fun payV2(v : View) {
        // Because && binds tighter than ||, the alert shows when APPID is empty or when both order
        // strings are empty; otherwise the order string is passed on.
        if (TextUtils.isEmpty(APPID) || TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE)) {
            showAlert(this@PayVipActivity, "错误: 需要配置PARTNER |"+"APP_ID| RSA_PRIVATE| TARGET_ID")
            return
        }
        val orderInfo = RSA2_PRIVATE
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread, and its
        // result map is posted to mHandler as an SDK_PAY_FLAG message.
        val payRunnable = Runnable {
            val alipay = PayTask(this@PayVipActivity)
            val result = alipay.payV2(orderInfo, true)

            Log.i("msp", result.toString())

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)

        }

        // 在子线程中调起支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * A plain dialog whose only OK button just dismisses it.
     */
    private fun showAlert(ctx: Context, info: String) {
        AlertDialog.Builder(ctx)
            .setMessage(info)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    // 支付宝支付业务：入参app_id
    val APPID = "YOUR_ALIPAY_APP_ID"
}
