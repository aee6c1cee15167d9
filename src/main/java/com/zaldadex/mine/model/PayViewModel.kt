/*
 * Sends payment, order and product-list requests to the MineApi service and puts the answers into
 * LiveData fields that the screens observe. Every request method builds a fresh MineApi proxy,
 * sends the "token" string read through SPManager with the given Context, and enqueues the call
 * asynchronously. A response counts as a success only when its body is present and its code equals
 * 200. Successful results go into the LiveData fields declared at the bottom of the class. Network
 * failures are silently ignored, so observers simply receive no update.
 */
package com.zaldadex.mine.model

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.bean.FindRuleTypeBean
import com.zaldadex.core.base.bean.FindRuleTypeParam
import com.zaldadex.core.base.utils.CornSuccess
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.mine.PayActivity
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.ExchangeOrderInfo
import com.zaldadex.mine.bean.ExchangeOrderParam
import com.zaldadex.mine.bean.GoodsTypeInfo
import com.zaldadex.mine.bean.GoodsTypeParam
import com.zaldadex.mine.bean.OrderDismissInfo
import com.zaldadex.mine.bean.OrderDismissParam
import com.zaldadex.mine.bean.OrderInfo
import com.zaldadex.mine.bean.OrderParam
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayViewModel: BaseViewModel() {
    /**
     * Places an order. On success it copies the request's payType into the returned data's type
     * field before posting, so orderInfo carries the chosen payment type alongside the server's
     * order data.
     */
    fun getOrderPlaceOrder(context: Context, orderParam: OrderParam) {

        // The Retrofit proxy is rebuilt on every call. The token is read at request time, so a
        // token stored later is picked up by the next request.
        val mService = RetrofitUtil.getRetrofit().create(MineApi::class.java)
        val call = mService.getOrderPlaceOrder(
            com.zaldadex.core.base.utils.SPManager.getString(
                "token",
                context
            ), orderParam
        )
        call.enqueue(object : Callback<OrderInfo> {
            override fun onResponse(call: Call<OrderInfo>, response: Response<OrderInfo>) {
                val info = response.body()
                // For example, a body with code 500, or a missing body, falls through without
                // touching orderInfo.
                val success = info != null && info.code == 200
                if (success) {
                    info?.data?.type = orderParam.payType
                    // postValue is used here, so the update reaches observers on the main thread
                    // even if this callback runs elsewhere.
                    orderInfo.postValue(info)
                }
            }

            // A transport error leaves orderInfo unchanged, and no error value is published.
            override fun onFailure(call: Call<OrderInfo>, t: Throwable) {
            }
        })

    }

    /**
     * Sends an order-cancellation request. The response body is read, but nothing is posted to any
     * LiveData, so callers get no result from this method.
     */
    fun getCancelOrder(context: Context, orderDismissParam: OrderDismissParam) {
        val mService = RetrofitUtil.getRetrofit().create(MineApi::class.java)
        val call = mService.getCancelOrder(
            com.zaldadex.core.base.utils.SPManager.getString(
                "token",
                context
            ), orderDismissParam
        )
        call.enqueue(object : Callback<OrderDismissInfo> {
            override fun onResponse(
                call: Call<OrderDismissInfo>,
                response: Response<OrderDismissInfo>
            ) {
                val info = response.body()
                info?.code
            }

            override fun onFailure(call: Call<OrderDismissInfo>, t: Throwable) {
            }
        })

    }


    /**
     * Loads the product list for goodsTypeParam. A code-200 answer is posted unchanged to
     * goodsTypeInfo.
     */
    fun getProductFindProductListByType(context: Context, goodsTypeParam: GoodsTypeParam) {

        val mService = RetrofitUtil.getRetrofit().create(MineApi::class.java)
        val call = mService.getProductFindProductListByType(
            com.zaldadex.core.base.utils.SPManager.getString(
                "token",
                context
            ), goodsTypeParam
        )
        call.enqueue(object : Callback<GoodsTypeInfo> {
            override fun onResponse(
                call: Call<GoodsTypeInfo>,
                response: Response<GoodsTypeInfo>
            ) {
                val info = response.body()
                val success = info != null && info.code == 200
                if (success) {
                    goodsTypeInfo.postValue(info)
                }
            }

            override fun onFailure(call: Call<GoodsTypeInfo>, t: Throwable) {
            }
        })


    }

    /**
     * Calls the same endpoint as getProductFindProductListByType but publishes to
     * goodsOtherTypeInfo, so the two lists can be observed separately.
     */
    fun getOtherProductFindProductListByType(context: Context, goodsTypeParam: GoodsTypeParam) {

        val mService = RetrofitUtil.getRetrofit().create(MineApi::class.java)
        val call = mService.getProductFindProductListByType(
            com.zaldadex.core.base.utils.SPManager.getString(
                "token",
                context
            ), goodsTypeParam
        )
        call.enqueue(object : Callback<GoodsTypeInfo> {
            override fun onResponse(
                call: Call<GoodsTypeInfo>,
                response: Response<GoodsTypeInfo>
            ) {
                val info = response.body()
                val success = info != null && info.code == 200
                if (success) {

                    // Each returned item is tagged with the requested type, so items from
                    // different requests stay distinguishable after they reach the observer.
                    info?.data?.forEach {
                        val element = it
                        element.type = goodsTypeParam.type
                    }

                    // Unlike the other methods, this uses setValue, which LiveData only accepts on
                    // the main thread.
                    goodsOtherTypeInfo.value = info
                }
            }

            override fun onFailure(call: Call<GoodsTypeInfo>, t: Throwable) {
            }
        })


    }

    /**
     * Submits an exchange order. position is passed through unchanged in the RxBus event, so
     * subscribers can tell which entry succeeded.
     */
    fun orderExchangeOrder(
        context: Context,
        exchangeOrderParam: ExchangeOrderParam,
        payFriendActivity: PayActivity,
        position: Int
    ) {

        val mService = RetrofitUtil.getRetrofit().create(MineApi::class.java)
        val call = mService.orderExchangeOrder(
            com.zaldadex.core.base.utils.SPManager.getString(
                "token",
                context
            ), exchangeOrderParam
        )
        call.enqueue(object : Callback<ExchangeOrderInfo> {
            override fun onResponse(
                call: Call<ExchangeOrderInfo>,
                response: Response<ExchangeOrderInfo>
            ) {
                val info = response.body()
                val success = info != null && info.code == 200
                if (success) {
                    // On success the given PayActivity is closed first, then the server message is
                    // shown and CornSuccess(true, position) is broadcast.
                    payFriendActivity.finish()
                    Toast.makeText(context, info?.message, Toast.LENGTH_SHORT).show()
                    RxBus.instance.post(CornSuccess(true, position))
                } else {
                    // On a non-200 code or a missing body, only a toast appears. The activity
                    // stays open and no bus event is sent.
                    Toast.makeText(context, info?.message.toString(), Toast.LENGTH_SHORT)
                        .show()
                }

            }

            override fun onFailure(call: Call<ExchangeOrderInfo>, t: Throwable) {
            }
        })

    }

    /**
     * Fetches the rule of type "EXCHANGE" and publishes its exchangeRatio. A missing data object
     * sets exchangeRatio to null.
     */
    fun getFindRuleByType(context: Context) {

        val mService = RetrofitUtil.getRetrofit().create(MineApi::class.java)
        val call = mService.getFindRuleByType(
            com.zaldadex.core.base.utils.SPManager.getString(
                "token",
                context
            ), FindRuleTypeParam("EXCHANGE")
        )
        call.enqueue(object : Callback<FindRuleTypeBean> {
            override fun onResponse(call: Call<FindRuleTypeBean>, response: Response<FindRuleTypeBean>) {
                val info = response.body()
                val success = info != null && info.code == 200
                if (success) {
                    exchangeRatio.value = info?.data?.exchangeRatio
                }
            }

            override fun onFailure(call: Call<FindRuleTypeBean>, t: Throwable) {
            }
        })

    }









    /**
     * Each LiveData is created lazily on first access, starting with a null value, so observers
     * see null until a value is written.
     */
    val payCount: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = null }
    }

    val orderInfo: MutableLiveData<OrderInfo> by lazy {
        MutableLiveData<OrderInfo>().apply { value = null }
    }

    val goodsTypeInfo: MutableLiveData<GoodsTypeInfo> by lazy {
        MutableLiveData<GoodsTypeInfo>().apply { value = null }
    }

    val goodsOtherTypeInfo: MutableLiveData<GoodsTypeInfo> by lazy {
        MutableLiveData<GoodsTypeInfo>().apply { value = null }
    }

    /**
     * productId, productNum, totalMoney, totalMoneyShow, totalCountShow, payType and payCount are
     * never written by methods in this class; their values come only from outside callers.
     */
    val productId: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = null }
    }

    val productNum: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = null }
    }

    val totalMoney: MutableLiveData<Double> by lazy {
        MutableLiveData<Double>().apply { value = null }
    }

    val totalMoneyShow: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = null }
    }

    val totalCountShow: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = null }
    }

    val payType: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = null }
    }

    val exchangeRatio: MutableLiveData<Double> by lazy {
        MutableLiveData<Double>().apply { value = null }
    }

    /**
     * initData is left empty, because all loading starts from the explicit request methods above.
     */
    override fun initData() {}
}
