/*
 * Runs a checkout screen: the user picks a product from a grid or types a custom amount, picks one
 * of three payment options, and an order is placed through PayViewModel. initViews shapes the
 * layout from the "type" extra, asks for product lists and wires observers. Grid taps and the text
 * watcher write productId, productNum, totalMoney and totalMoneyShow into the view model, and the
 * pay button builds the order from them or from the extras. The orderInfo observer then starts
 * Alipay or WeChat payment. Results come back through mHandler (Alipay) or RxBus events (WeChat),
 * which finish the screen or cancel the order.
 */
package com.zaldadex.mine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.core.base.utils.WXchat.WxPay
import com.zaldadex.core.base.utils.WxPayBus
import com.zaldadex.core.base.utils.WxPayFailare
import com.zaldadex.core.base.utils.alipay.AuthResult
import com.zaldadex.core.base.utils.alipay.PayResult
import com.zaldadex.mine.adapter.PayFriendAdapter
import com.zaldadex.mine.bean.ExchangeOrderParam
import com.zaldadex.mine.bean.GoodsTypeParam
import com.zaldadex.mine.bean.OrderDismissParam
import com.zaldadex.mine.bean.OrderParam
import com.zaldadex.mine.bean.PayCheckBean
import com.zaldadex.mine.databinding.ActivityPayBinding
import com.zaldadex.mine.model.PayViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager
import rx.subscriptions.CompositeSubscription

/**
 * Opened through ARouter by this path; the extras read throughout are type, productId, productNum,
 * totalMoney, oldPrice and position.
 */
@Route(path = RouterManager.Activities.MINE_PAY_ACTIVITY)
class PayActivity : BaseActivity<ActivityPayBinding, PayViewModel>() {
    /**
     * These three flags track which payment option is ticked; each tap in viewClick sets one flag
     * and clears the other two, so after any tap at most one of them is true.
     */
    private var isali = false
    private var iswx = false
    private var cornPay = false
    /**
     * Created in refreshView; its rows come from mTestList, whose PayCheckBean objects also carry
     * the isCheck flags the grid draws.
     */
    private var mTestAdapter: PayFriendAdapter? = null
    // The RxBus subscriptions, ended in onDestroy.
    private val subscriptions = CompositeSubscription()
    private var mTestList: ArrayList<PayCheckBean>? = arrayListOf()
    /**
     * payV2 checks APPID before it starts a payment.
     */
    private val APPID = "YOUR_ALIPAY_APP_ID"
    /**
     * Set by the orderInfo observer to the prepayid of an ali_pay order, then passed to PayTask as
     * the order string.
     */
    private var RSA2_PRIVATE = ""
    private val RSA_PRIVATE = ""
    /**
     * The what codes handled by mHandler; payV2's worker thread sends SDK_PAY_FLAG.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    /**
     * Starts as the "type" extra in initViews; the text watcher switches it to "100007" or
     * "100008" while a custom amount is typed and restores the extra when the field is emptied.
     * The pay button and both success paths branch on it.
     */
    private var type: String? = ""
    /**
     * The last non-empty custom amount text, read by the text watcher's pricing branches.
     */
    private var editCount: String? = ""
    /**
     * Bound to the layout through data binding in initViews.
     */
    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back ->
                finish()
            // The checks run in order: coin payment first, then a custom amount under type
            // "100008", then a price passed in the extras, and finally the values left by a grid
            // tap.
            R.id.pay ->
                if (mViewModel.payType.value == "corn_pay") {
                    // Coin payment goes to the exchange endpoint, which always receives "gold_pay"
                    // together with the extras and the position extra.
                    mViewModel.orderExchangeOrder(
                            this,
                            ExchangeOrderParam(
                                    intent.getStringExtra("productId"),
                                    intent.getStringExtra("productNum"),
                                    intent.getDoubleExtra("totalMoney", 0.0),
                                    "gold_pay"
                            ), this, intent.getIntExtra("position", 0)
                    )
                } else if (type == "100008") {
                    // productNum is divided by 0.01 and truncated, so a typed "2" becomes 200.0
                    // and is sent as "200".
                    mViewModel.getOrderPlaceOrder(
                            this,
                            OrderParam(
                                    mViewModel.productId.value,
                                    (mViewModel.productNum.value?.toDouble()?.div(0.01))?.toInt().toString(),
                                    mViewModel.totalMoney.value,
                                    mViewModel.payType.value
                            )
                    )
                } else {
                    // A nonzero totalMoney extra means the price came from the launching screen.
                    // It is sent as total × exchangeRatio × 100; for example, 30.0 × 0.5 × 100 =
                    // 1500.0. The total is null if exchangeRatio has not arrived yet.
                    if (intent.getDoubleExtra("totalMoney", 0.0) != 0.0) {
                        mViewModel.getOrderPlaceOrder(
                                this,
                                OrderParam(
                                        intent.getStringExtra("productId"),
                                        intent.getStringExtra("productNum"),
                                        mViewModel.exchangeRatio.value?.let { ratio ->
                                            intent.getDoubleExtra(
                                                    "totalMoney",
                                                    0.0
                                            ) * ratio * 100
                                        },
                                        mViewModel.payType.value
                                )
                        )
                    } else {
                        // No extra price was given, so the view model fields set by the grid or
                        // the text watcher are used.
                        mViewModel.getOrderPlaceOrder(
                                this,
                                OrderParam(
                                        mViewModel.productId.value,
                                        mViewModel.productNum.value,
                                        mViewModel.totalMoney.value,
                                        mViewModel.payType.value
                                )
                        )
                    }
                }
            // Tapping a ticked option unticks it and sets payType to "", so the pay button sends
            // an empty method.
            R.id.aliPay ->
                if (isali) {
                    isali = false
                    mBinding.aliPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    mViewModel.payType.value = ""
                } else {
                    isali = true
                    mBinding.aliPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_true))
                    mViewModel.payType.value = "ali_pay"
                    iswx = false
                    cornPay=false
                    mBinding.wxPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    mBinding.cornPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    // When the price came from the extras, the display switches to money: total ×
                    // exchangeRatio followed by "元 ". postValue delivers this on the main thread
                    // later, not at once.
                    if (intent.getDoubleExtra("totalMoney", 0.0) != 0.0) {
                        mViewModel.totalMoneyShow.postValue(mViewModel.exchangeRatio.value?.times(
                                intent.getDoubleExtra(
                                        "totalMoney",
                                        0.0
                                )
                        ).toString() + "元 ")
                        mBinding.typeImg.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_type_money))
                    }
                }
            // Works the same way as the Alipay option, with "wx_pay" as the method.
            R.id.wxPay ->
                if (iswx) {
                    iswx = false
                    mBinding.wxPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    mViewModel.payType.value = ""
                } else {
                    iswx = true
                    mBinding.wxPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_true))
                    mViewModel.payType.value = "wx_pay"
                    isali = false
                    cornPay=false
                    mBinding.aliPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    mBinding.cornPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    if (intent.getDoubleExtra("totalMoney", 0.0) != 0.0) {
                        mViewModel.totalMoneyShow.postValue(mViewModel.exchangeRatio.value?.times(
                                intent.getDoubleExtra(
                                        "totalMoney",
                                        0.0
                                )
                        ).toString() + "元 ")
                        mBinding.typeImg.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_type_money))

                    }
                }
            R.id.corn_pay ->
                if (cornPay) {
                    cornPay = false
                    mBinding.cornPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    mViewModel.payType.value = ""
                } else {
                    cornPay = true
                    mBinding.cornPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_true))
                    mViewModel.payType.value = "corn_pay"
                    isali = false
                    iswx=false
                    mBinding.aliPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    mBinding.wxPay.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_false))
                    // Coin payment shows the raw extras total followed by "个 " and switches the
                    // icon to the coin image.
                    if (intent.getDoubleExtra("totalMoney", 0.0) != 0.0) {
                        mViewModel.totalMoneyShow.postValue(
                                intent.getDoubleExtra(
                                        "totalMoney",
                                        0.0
                                ).toString() + "个 "
                        )
                        mBinding.typeImg.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_type_img))
                    }
                }

        }
    }
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the UI thread even though payV2 sends from a worker thread.
     */
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST") // 支付宝返回此类型消息
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Types "100006" and "100008" open the thanks route after finishing; every
                        // other type only finishes.
                        if (type == "100006" || type == "100008") {
                            finish()
                            ARouter.getInstance().build("/mine/thanks/team").navigation()
                        } else {
                            finish()
                        }
                    } else {
                        // Any other status finishes the screen and asks the server to cancel the
                        // order, using the view model's current productId.
                        finish()
                        // 取消订单
                        mViewModel.getCancelOrder(this@PayActivity, OrderDismissParam(mViewModel.productId.value))
                    }
                }
                // The auth result only shows a toast; no field or view model value changes.
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST") val authResult =
                            AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                                    authResult.resultCode,
                                    "200"
                            )
                    ) {
                        Toast.makeText(
                                this@PayActivity,
                                "授权成功",
                                Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(
                                this@PayActivity,
                                "授权失败",
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
        }
    }

    /**
     * Filled by the goodsOtherTypeInfo observer from the "100007" and "100008" lists; the text
     * watcher prices custom amounts from these.
     */
    val productId7 by lazy { MutableLiveData<String>() }
    val totalMoney7 by lazy { MutableLiveData<Double>() }
    val productId8 by lazy { MutableLiveData<String>() }
    val totalMoney8 by lazy { MutableLiveData<Double>() }

    override fun getLayoutID(): Int {
        return R.layout.activity_pay
    }

    fun getAPPID() = APPID

    fun getRSA2_PRIVATE() = RSA2_PRIVATE

    fun setRSA2_PRIVATE(RSA2_PRIVATE: String) {
        this.RSA2_PRIVATE = RSA2_PRIVATE
    }

    fun getRSA_PRIVATE() = RSA_PRIVATE


    /**
     * The accessors below read and write the private fields directly. setType changes which branch
     * the pay button and the text watcher take.
     */
    fun getType() = type

    fun setType(type: String?) {
        this.type = type
    }

    fun getEditCount() = editCount

    fun setEditCount(editCount: String?) {
        this.editCount = editCount
    }

    /**
     * ViewModelProviders scopes the instance to this activity, so it outlives configuration
     * changes.
     */
    override fun getViewModel(): PayViewModel {
        return ViewModelProviders.of(this).get(PayViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.viewModel = mViewModel
        type = intent.getStringExtra("type")
        // Sets up the layout per type. "100004" hides custom entry completely. Any type not listed
        // falls to the last branch, which loads the exchange rule, hides the grid and custom
        // entry, and shows the struck-through original price.
        if (type == "100004") {
            mBinding.layoutCorn.visibility = View.GONE
            mBinding.editPay.visibility = View.GONE
            mBinding.editPayHint.visibility = View.GONE
            mBinding.toolbarTitle.text = "收银台"
            mBinding.payMessage.text = "实收金额"
        } else if (type == "100005") {
            mBinding.layoutCorn.visibility = View.GONE
            mBinding.toolbarTitle.text = "收银台"
            mBinding.payMessage.text = "实收金额"
            mBinding.editPayHint.text = "其他金币数量"
        } else if (type == "100006") {
            mBinding.layoutCorn.visibility = View.GONE
            mBinding.toolbarTitle.text = "打赏团队"
            mBinding.payMessage.text = "打赏辛苦的团队小二"
            mBinding.editPayHint.text = "其它金额"
            mBinding.editPay.setHint("请输入其他金额")
        } else {
            mViewModel.getFindRuleByType(this)
            mBinding.layoutEditPay.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
            mBinding.payMessage.visibility = View.GONE
            mBinding.toolbarTitle.text = "收银台"
            mViewModel.productId.value = intent.getStringExtra("productId")
            // The coin balance shown here is read from the "integral" preference.
            mBinding.textOther.text = "金币（余额：${SPManager.getString("integral", this)}个）"
            mBinding.oldPay.text = "原价 ${intent.getDoubleExtra("oldPrice", 0.0)}"
            mBinding.oldPay.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // The original price stays hidden when the extra is missing or 0.0.
            if (intent.getDoubleExtra("oldPrice", 0.0) == 0.0) {
                mBinding.oldPay.visibility = View.GONE
            } else {
                mBinding.oldPay.visibility = View.VISIBLE
            }

        }
        // refreshView runs before the goodsTypeInfo observer is attached, so the adapter already
        // exists when setNewData is called.
        mViewModel.getProductFindProductListByType(this, GoodsTypeParam(type))
        refreshView()
        // Both requests feed goodsOtherTypeInfo; its observer sorts each result into the 7 or 8
        // slots.
        mViewModel.getOtherProductFindProductListByType(this, GoodsTypeParam("100007"))
        mViewModel.getOtherProductFindProductListByType(this, GoodsTypeParam("100008"))
        // Needs the "integral" preference to be present and numeric. If the balance is below the
        // extras total, coin payment is hidden and money is shown. For example, with a balance of
        // "20" and a total of 30.0, the display is 30.0 × ratio followed by "元 "; otherwise it
        // shows "30.0个 ".
        mViewModel.exchangeRatio.observe(this, Observer {
            if (it != null) {
                if (SPManager.getString(
                                "integral",
                                this
                        )?.toDouble()!! < intent.getDoubleExtra("totalMoney", 0.0)
                ) {
                    mBinding.cornPay.visibility = View.GONE
                    mViewModel.totalMoneyShow.value =
                            (intent.getDoubleExtra("totalMoney", 0.0) * it).toString() + "元 "
                    mBinding.typeImg.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_type_money))
                } else {
                    mBinding.cornPay.visibility = View.VISIBLE
                    mViewModel.totalMoneyShow.value =
                            intent.getDoubleExtra("totalMoney", 0.0).toString() + "个 "
                    mBinding.typeImg.setImageDrawable(getDrawable(com.zaldadex.core.R.mipmap.pay_type_img))
                }
            }
        })
        mViewModel.goodsTypeInfo.observe(this, Observer
        {
            if (it != null) {
                // Items are appended to mTestList, not replaced. Under "100004" only the first 5 −
                // allEnergy items are added: allEnergy 2 keeps indices 0–2, and allEnergy 5 or
                // more keeps none. The kept items form a prefix, so grid positions still match
                // goodsTypeInfo data indices.
                it.data?.forEachIndexed { index, goodsTypeData ->
                    if (type == "100004") {
                        if (index < 5 - SPManager.getLong(
                                        "allEnergy",
                                        this
                                )!!.toInt()
                        ) {
                            mTestList?.add(PayCheckBean(goodsTypeData.price?.toLong(), goodsTypeData.spec, type = type))

                        }

                    } else {
                        mTestList?.add(PayCheckBean(goodsTypeData.price?.toLong(), goodsTypeData.spec, type = type))
                    }
                }
                // toList copies the list but keeps the same bean objects, so later isCheck changes
                // show up after notifyDataSetChanged.
                mTestAdapter?.setNewData(mTestList?.toList())
            }

        })
        mViewModel.goodsOtherTypeInfo.observe(this, Observer {
            if (it != null) {
                // Both lists arrive on one LiveData, so the type of the first element decides
                // whether the 7 slot or the 8 slot is filled.
                if (it.data?.get(0)?.type == "100007") {
                    productId7.value = it.data?.get(0)?.id
                    totalMoney7.value = it.data?.get(0)?.price
                } else if (it.data?.get(0)?.type == "100008") {
                    productId8.value = it.data?.get(0)?.id
                    totalMoney8.value = it.data?.get(0)?.price
                }
            }

        })
        mViewModel.orderInfo.observe(this, Observer {
            if (it != null) {
                Log.e("fule", it.toString())
                // For ali_pay, the prepayid is stored as the order string before payV2 reads it.
                if (it.data?.type == "ali_pay") {
                    RSA2_PRIVATE = it.data?.prepayid.toString()
                    payV2(mBinding.pay)
                } else if (it.data?.type == "wx_pay") {
                    // The WeChat result does not come back here; it arrives as a WxPayBus or
                    // WxPayFailare event through the subscriptions below.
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

        })
        // A successful WeChat payment is handled the same way as Alipay status 9000 in mHandler.
        RxBus.getInstance().toObservable(WxPayBus::class.java)?.subscribe {
            if (it != null && it.success == true) {
                if (type == "100006" || type == "100008") {
                    finish()
                    ARouter.getInstance().build("/mine/thanks/team").navigation()
                } else {
                    finish()
                }
            }
        }?.let(subscriptions::add)
        // A failed WeChat payment cancels the order by the view model's current productId but
        // leaves the screen open.
        RxBus.getInstance().toObservable(WxPayFailare::class.java)?.subscribe {
            if (it != null && it.failed == true) {
                mViewModel.getCancelOrder(this, OrderDismissParam(mViewModel.productId.value))
            }
        }?.let(subscriptions::add)
        mBinding.editPay.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {

            }

            // Empty text restores type from the extras and clears all four price fields, so the
            // pay button sends nulls unless a grid item is chosen afterwards.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    type=intent.getStringExtra("type")
                    mViewModel.productId.value = null
                    mViewModel.productNum.value = null
                    mViewModel.totalMoney.value = null
                    mViewModel.totalMoneyShow.value = null
                }else{
                    // A custom coin count is priced from totalMoney7. For example, a price of 0.5
                    // and "3" give totalMoney 150.0 and display "1.5".
                    if (type == "100005" || type == "100007") {
                        type = "100007"
                        editCount = s.toString()
                        mViewModel.productId.value = productId7.value
                        mViewModel.productNum.value = editCount
                        mViewModel.totalMoney.value =
                                (totalMoney7.value?.times(editCount!!.toInt()))?.times(100)
                        mViewModel.totalMoneyShow.value =
                                totalMoney7.value?.times(editCount!!.toInt())?.toString()
                        // When the amount in cents is whole (150.0 rem 1 == 0.0), the display is
                        // reposted with two decimals, "1.50". postValue lands after the plain
                        // value set just above.
                        if ((totalMoney7.value?.times(editCount!!.toInt()))
                                        ?.times(100)
                                        ?.rem(1) == 0.0
                        ) {
                            val c = String.format(
                                    "%.2f",
                                    totalMoney7.value?.times(editCount!!.toInt())
                            )
                            mViewModel.totalMoneyShow.postValue(c)
                        }

                    } else if (type == "100006" || type == "100008") {
                        // A custom money amount is priced directly: "12" sends totalMoney 1200.0
                        // and displays "12".
                        type = "100008"
                        editCount = s.toString()
                        mViewModel.productId.value = productId8.value
                        mViewModel.productNum.value = editCount
                        mViewModel.totalMoney.value = (editCount?.toDouble()?.times(100))
                        mViewModel.totalMoneyShow.value = editCount
                    }
                }
                // Typing a custom amount deselects every grid item, so only one pricing source is
                // active at a time; emptying the field (as a grid tap does) leaves them.
                if (!s.isNullOrEmpty()) mTestList?.forEachIndexed { _, payCheckBean ->
                    payCheckBean.isCheck = false
                }
                // Runs on every change, so the grid is redrawn after an empty field too.
                mTestAdapter?.notifyDataSetChanged()

            }

            override fun afterTextChanged(s: Editable?) {


            }
        })

        // When the extras carry a price, the shown text ends with a unit character and a space.
        // The span covers index lastIndex − 1, so in "30.0个 " (length 6) the "个" at index 4 is
        // drawn at half size. Other text is shown unchanged.
        mViewModel.totalMoneyShow.observe(this, Observer {
            if (it != null) {
                if (intent.getDoubleExtra("totalMoney", 0.0) != 0.0) {
                    val text = SpannableStringBuilder(it)
                    text.setSpan(
                            RelativeSizeSpan((0.5).toFloat()),
                            text.lastIndex - 1,
                            text.lastIndex,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    mBinding.realPay.text = text
                } else {
                    Log.e("fule", it)
                    mBinding.realPay.text = it
                }

            }

        })
    }

    /**
     * Builds a three-column grid and the tap handler that turns a grid choice into view model
     * prices.
     */
    private fun refreshView() {
        mBinding.recyclerView.layoutManager =
                GridLayoutManager(this, 3)
        mTestAdapter = PayFriendAdapter()
        mBinding.recyclerView.adapter = mTestAdapter
        mTestAdapter?.setOnItemClickListener { adapter, view, position ->
            mBinding.editPay.setText("")
            // Tapping the checked item unchecks it, sets payCount to "0" and clears the prices.
            if (mTestList?.get(position)?.isCheck == true) {
                mTestList?.get(position)?.isCheck = false
                mViewModel.payCount.value = "0"
                mTestAdapter?.notifyDataSetChanged()
                if (mViewModel.goodsTypeInfo.value != null) {
                    mViewModel.productId.value = null
                    mViewModel.productNum.value = null
                    mViewModel.totalMoney.value = null
                    mViewModel.totalMoneyShow.value = null
                }
            } else {
                // Checks only the tapped item and takes its price from goodsTypeInfo at the same
                // position, with productNum "1" and totalMoney as price × 100. For example, a
                // price of 6.0 sends 600.0.
                mTestList?.get(position)?.isCheck = true
                mViewModel.payCount.value =
                        mTestList?.get(position)?.item.toString()
                mTestList?.forEachIndexed { index, payCheckBean ->
                    if (index == position) {
                        payCheckBean.isCheck = true
                    } else {
                        payCheckBean.isCheck = false
                    }
                }
                mTestAdapter?.notifyDataSetChanged()
                if (mViewModel.goodsTypeInfo.value != null) {
                    mViewModel.productId.value =
                            mViewModel.goodsTypeInfo.value?.data?.get(position)?.id
                    mViewModel.productNum.value = "1"
                    mViewModel.totalMoney.value =
                            mViewModel.goodsTypeInfo.value?.data?.get(position)?.price?.times(100)
                    mViewModel.totalMoneyShow.value =
                            mViewModel.goodsTypeInfo.value?.data?.get(position)?.price.toString()
                }
            }
        }

    }

    /**
     * Shows an alert and stops when APPID is empty, or when both key fields are empty; otherwise
     * it starts payment with the stored order string.
     */
    fun payV2(v: View?) {
        if (TextUtils.isEmpty(APPID) || TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(
                        RSA_PRIVATE
                )
        ) {
            showAlert(
                    this@PayActivity,
                    "错误: 需要配置PARTNER |APP_ID| RSA_PRIVATE| TARGET_ID"
            )
            return
        }
        // 服务端下发的支付宝订单信息
        val orderInfo = RSA2_PRIVATE

        // PayTask.payV2 blocks until the payment UI returns, so it runs on a new thread. Its
        // result map is handed to mHandler for handling on the UI thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**
     * Shows a one-button dialog; the button only dismisses it.
     */
    private fun showAlert(
            ctx: Context,
            info: String
    ) {
        android.app.AlertDialog.Builder(ctx).setMessage(info).setPositiveButton("确定", null).show()
    }

    /**
     * Unsubscribes the RxBus subscriptions so that later payment events no longer reach this
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscriptions.unsubscribe()
    }

    fun getIsali(): Boolean {
        return isali
    }

    fun setIsali(isali: Boolean) {
        this.isali = isali
    }

    fun getIswx(): Boolean {
        return iswx
    }

    fun setIswx(iswx: Boolean) {
        this.iswx = iswx
    }

    fun getCornPay(): Boolean {
        return cornPay
    }

    fun setCornPay(cornPay: Boolean) {
        this.cornPay = cornPay
    }

    /**
     * Returns true when any bean's item equals targetValue, and false for a null list. For
     * example, items 10 and 20 with a target of 20 give true. Uses java.util.stream, which needs
     * API 24 on Android.
     */
    fun isOther(arrayBean: ArrayList<PayCheckBean>?, targetValue: Long?): Boolean {
        return if (arrayBean == null) false else arrayBean.stream().anyMatch { o -> o.item == targetValue }

    }
}
