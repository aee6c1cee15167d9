/*
 * ViewModel that keeps a payment form's fields as LiveData strings and sends two
 * token-authenticated Retrofit requests to MineApi. setPayFriend builds a PayFriendParam from the
 * current field values, while orderExchangeOrder sends a parameter object the caller has already
 * built. Both read the token from SPManager and enqueue the call, so results arrive later in a
 * callback. On a body with code 200, each request closes the given activity and shows the server
 * message. The exchange request also posts a CornSuccess event through RxBus.
 */
package com.zaldadex.mine.model

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.CornSuccess
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.PayFriendActivity
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.ExchangeOrderInfo
import com.zaldadex.mine.bean.ExchangeOrderParam
import com.zaldadex.mine.bean.PayFriendInfo
import com.zaldadex.mine.bean.PayFriendParam
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayFriendViewModel : BaseViewModel() {
    /**
     * Each field is created on first access with a null value; setPayFriend reads id, payCount,
     * type and date at the moment it is called.
     */
    val id by lazy { MutableLiveData<String>().apply { value = null } }
    val userImage by lazy { MutableLiveData<String>().apply { value = null } }
    val nickname by lazy { MutableLiveData<String>().apply { value = null } }
    val payCount by lazy { MutableLiveData<String>().apply { value = null } }
    val integral by lazy { MutableLiveData<String>().apply { value = null } }
    val type by lazy { MutableLiveData<String>().apply { value = null } }
    val date by lazy { MutableLiveData<String>().apply { value = null } }


    override fun initData() {

    }

    /**
     * Sends the payment to a friend; closes the page on success.
     */
    fun setPayFriend(context: Context, payFriendActivity: PayFriendActivity) {
        RetrofitUtil.getRetrofit().create(MineApi::class.java)
            .setPayFriend(
                SPManager.getString(
                    "token",
                    context
                ), PayFriendParam(
                    id.value?.toLongOrNull(),
                    payCount.value?.toIntOrNull(),
                    type.value,
                    date.value
                )
            ).enqueue(object :Callback<PayFriendInfo>{
                override fun onResponse(
                    call: Call<PayFriendInfo>,
                    response: Response<PayFriendInfo>
                ) {
                    val body = response.body()
                    // Success needs both a parsed body and code 200; any other response does
                    // nothing here.
                    if (body != null && body.code==200){
                        payFriendActivity.finish()
                        Toast.makeText(context, body.message,Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<PayFriendInfo>, t: Throwable) {

                }
            })
    }

    /**
     * Places an exchange order; on success closes the page and posts the result for the given position.
     */
    fun orderExchangeOrder(context: Context, exchangeOrderParam: ExchangeOrderParam, payFriendActivity: PayFriendActivity, position: Int) {
        RetrofitUtil.getRetrofit().create(MineApi::class.java)
            .orderExchangeOrder(SPManager.getString("token", context), exchangeOrderParam)
            .enqueue(object :Callback<ExchangeOrderInfo>{
                override fun onResponse(
                    call: Call<ExchangeOrderInfo>,
                    response: Response<ExchangeOrderInfo>
                ) {
                    val body = response.body()
                    if (body!=null && body.code==200){
                        payFriendActivity.finish()
                        Toast.makeText(context,body.message,Toast.LENGTH_SHORT).show()
                        // Subscribers learn which list position succeeded, for example
                        // CornSuccess(true, 3) for the fourth item.
                        RxBus.getInstance().post(CornSuccess(true,position))
                    }else{
                        // When the body is null, the safe call yields null and toString() turns it
                        // into the text "null", which is what the toast shows.
                        Toast.makeText(context,body?.message.toString(),Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<ExchangeOrderInfo>, t: Throwable) {

                }
            })
    }
}
