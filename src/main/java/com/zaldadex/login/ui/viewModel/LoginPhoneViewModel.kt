/*
 * Drives phone login. The screen fills phone, code and inviteCode, then calls
 * sendVerificationCode, login or getPhoneExist, and each call sends one asynchronous Retrofit
 * request. A successful code request shows a toast and starts a countdown on the given TextView. A
 * successful login publishes loginBean, stores the user fields through SPManager, broadcasts
 * LoginSuccess on RxBus and calls LoginInterceptChain.loginFinished. Replies without code 200 show
 * the server message, except in getPhoneExist, which drops them; network failures are ignored by
 * all three.
 */
package com.zaldadex.login.ui.viewModel

import android.content.Context
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.loginInterceptor.LoginInterceptChain
import com.zaldadex.core.base.utils.CountDownTimerUtils
import com.zaldadex.core.base.utils.LoginSuccess
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.login.ui.api.LoginApi
import com.zaldadex.login.ui.model.CodeBean
import com.zaldadex.login.ui.model.LoginBean
import com.zaldadex.login.ui.model.LoginParam
import com.zaldadex.login.ui.model.LoginPhoneParam
import com.zaldadex.login.ui.model.PhoneExistInfo
import com.zaldadex.login.ui.model.PhoneExistParmar
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginPhoneViewModel : BaseViewModel() {
    /**
     * Null until a login reply with code 200 arrives, so observers must accept null.
     */
    val loginBean: MutableLiveData<LoginBean> by lazy {
        MutableLiveData<LoginBean>().apply {
            value = null
        }
    }
    val phoneExistInfo: MutableLiveData<PhoneExistInfo> by lazy {
        MutableLiveData<PhoneExistInfo>().apply {
            value = null
        }
    }
    /**
     * phone, code and inviteCode start empty, and requests read their current value, so they must
     * be set before sendVerificationCode or login runs.
     */
    val phone: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = ""
        }
    }

    val code: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = ""
        }
    }

    val inviteCode: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = ""
        }
    }

    fun sendVerificationCode(context: Context,mTextView: TextView) {

        RetrofitUtil.retrofit.create(LoginApi::class.java)
            .getVerificationCode(
                LoginPhoneParam(
                    phone.value
                )
            )
            .enqueue(object : Callback<CodeBean> {
                override fun onResponse(call: Call<CodeBean>, response: Response<CodeBean>) {
                    val body = response.body()
                    if (body != null && body.code == 200) {
                        Toast.makeText(context,"验证码发送成功",Toast.LENGTH_SHORT).show()
                        // The countdown starts only after the server accepts the send, with
                        // arguments 60000 and 1000.
                        CountDownTimerUtils(mTextView, 60000, 1000)
                            .start()
                    } else {
                        // This branch also covers a missing body; body?.message is then null and
                        // the toast shows "null ".
                        Toast.makeText(context, "${body?.message} ", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<CodeBean>, t: Throwable) {

                }
            })
    }

    fun login(context: Context) {

        RetrofitUtil.retrofit.create(LoginApi::class.java)
            .getLoginByPhone(
                LoginParam(
                    phone.value,
                    code.value,
                    inviteCode.value
                )
            )
            .enqueue(object : Callback<LoginBean> {
                override fun onResponse(call: Call<LoginBean>, response: Response<LoginBean>) {
                    val body = response.body()
                    if (body != null && body.code != null && body.code == 200
                    ) {
                        loginBean.postValue(body)
                        // Every field is read through data?, so a reply with code 200 but no data
                        // stores null values; for integral and vipCode, toString on null stores
                        // the text "null".
                        SPManager.putString("token", body.data?.token, context)
                        SPManager.putString("integral", body.data?.integral.toString(), context)
                        // allEnergy is converted to a nullable Long before it is stored.
                        SPManager.putLong("allEnergy", body.data?.allEnergy?.toLong(), context)
                        SPManager.putString("vipCode", body.data?.vipCode.toString(), context)
                        //广播登录成功事件
                        RxBus.getInstance().post(LoginSuccess(true))
                        // The stores and the RxBus post run before loginFinished, in this order.
                        LoginInterceptChain.loginFinished()
                    } else {
                        Toast.makeText(context, "${body?.message} ", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<LoginBean>, t: Throwable) {

                }
            })
    }

    /**
     * The caller builds the PhoneExistParmar; this method reads no LiveData field.
     */
    fun getPhoneExist(context: Context, phoneExistParmar: PhoneExistParmar) {
        RetrofitUtil.retrofit.create(LoginApi::class.java)
            .getPhoneExist(phoneExistParmar)
            .enqueue(object : Callback<PhoneExistInfo> {
                override fun onResponse(
                    call: Call<PhoneExistInfo>,
                    response: Response<PhoneExistInfo>
                ) {
                    val body = response.body()
                    if (body != null && body.code != null && body.code == 200
                    ) {
                        // Only replies with code 200 update phoneExistInfo; other replies show
                        // nothing and leave the previous value.
                        phoneExistInfo.postValue(body)
                    }
                }

                override fun onFailure(call: Call<PhoneExistInfo>, t: Throwable) {

                }
            })
    }

    override fun initData() {

    }
}
