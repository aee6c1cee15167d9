/*
 * Keeps the state of a membership purchase screen in LiveData holders and fills two of them from
 * token-authenticated network calls. Each request reads the "token" from SPManager with the given
 * Context, builds MineApi from RetrofitUtil.retrofit and enqueues the call asynchronously. Results
 * are published with postValue, so observers see them as soon as the callback completes. Placing
 * an order fills orderInfo, and listing products fills goodsTypeInfo. The other holders (payCount,
 * productId, productNum, totalMoney, payType, spec) are not set anywhere in this class.
 */
package com.zaldadex.mine.model

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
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

class PayVipViewModel : BaseViewModel() {
    /**
     * The holder is created on first access. Assigning null inside apply still counts as a set
     * value, so an observer attached before any response first receives null and must handle it.
     * Every holder in both view models follows this pattern.
     */
    val payCount: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = null
        }
    }

    val orderInfo: MutableLiveData<OrderInfo> by lazy {
        MutableLiveData<OrderInfo>().apply {
            value = null
        }
    }
    val goodsTypeInfo: MutableLiveData<GoodsTypeInfo> by lazy {
        MutableLiveData<GoodsTypeInfo>().apply {
            value = null
        }
    }
    val productId: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = null
        }
    }

    val productNum: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = null
        }
    }

    val totalMoney: MutableLiveData<Double> by lazy {
        MutableLiveData<Double>().apply {
            value = null
        }
    }
    val payType: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = null
        }
    }
    val spec: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = null
        }
    }

    /**
     * @Description:  生成订单
     */
    fun getOrderPlaceOrder(context: Context, orderParam: OrderParam) {

        RetrofitUtil.retrofit.create(MineApi::class.java)
            .getOrderPlaceOrder(SPManager.getString("token", context), orderParam)
            .enqueue(object : Callback<OrderInfo> {
                override fun onFailure(call: Call<OrderInfo>, t: Throwable) {
                }

                override fun onResponse(call: Call<OrderInfo>, response: Response<OrderInfo>) {
                    val response1 = response.body()
                    // Success requires a non-null body whose code is 200. Retrofit gives a null
                    // body for non-2xx HTTP responses, so those responses also count as failures
                    // here.
                    val isSuccessful: Boolean = if (response1 != null) {
                        response1.code == 200
                    } else {
                        false
                    }
                    if (isSuccessful) {
                        // The requested payType is copied onto the returned order so that
                        // observers know which payment method it was placed with. If data is null,
                        // the safe call skips the copy but the body is still posted.
                        response1?.data?.type = orderParam.payType
                        orderInfo.postValue(response1)
                    }
                }
            })
    }

    /**
     * @Description: 取消订单
     */
    fun getCancelOrder(context: Context, orderDismissParam: OrderDismissParam){
        RetrofitUtil.retrofit.create(MineApi::class.java)
            .getCancelOrder(SPManager.getString("token", context), orderDismissParam)
            .enqueue(object : Callback<OrderDismissInfo> {
                override fun onFailure(call: Call<OrderDismissInfo>, t: Throwable) {
                }

                override fun onResponse(call: Call<OrderDismissInfo>, response: Response<OrderDismissInfo>) {
                    val response1 = response.body()
                    // The code is compared after toInt(). A null body or a null code makes the
                    // comparison false.
                    if (response1?.code?.toInt() == 200) {
                    }
                }
            })
    }


    /**
     * @Description: 查询所有商品
     */
    fun getProductFindProductListByType(context: Context, goodsTypeParam: GoodsTypeParam) {

        RetrofitUtil.retrofit.create(MineApi::class.java)
            .getProductFindProductListByType(SPManager.getString("token", context), goodsTypeParam)
            .enqueue(object : Callback<GoodsTypeInfo> {
                override fun onFailure(call: Call<GoodsTypeInfo>, t: Throwable) {
                }

                override fun onResponse(call: Call<GoodsTypeInfo>, response: Response<GoodsTypeInfo>) {
                    val response1 = response.body()
                    val isSuccessful: Boolean = if (response1 != null) {
                        response1.code == 200
                    } else {
                        false
                    }
                    if (isSuccessful) {
                        // A list is posted only for code 200. Any other outcome leaves the
                        // previous goodsTypeInfo value in place.
                        goodsTypeInfo.postValue(response1)
                    }
                }
            })
    }

    override fun initData() {

    }
}
