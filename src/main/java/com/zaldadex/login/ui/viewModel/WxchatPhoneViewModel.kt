/*
 * Binds a phone number after a WeChat login. phone and code hold the user's input and start as
 * empty strings. sendVerificationCode requests a verification code for the current phone and, on
 * success, starts a countdown on the given TextView. setPerfectUserPhone then submits openId,
 * accessToken, phone and code together and posts a code-200 reply to perfectUserPhoneInfo for
 * observers. Both requests read the LiveData values at call time, so the inputs must be set before
 * calling.
 */
package com.zaldadex.login.ui.viewModel

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.CountDownTimerUtils
import com.zaldadex.login.ui.WxChatPhoneActivity
import com.zaldadex.login.ui.api.LoginApi
import com.zaldadex.login.ui.model.CodeBean
import com.zaldadex.login.ui.model.LoginPhoneParam
import com.zaldadex.login.ui.model.PerfectUserPhoneInfo
import com.zaldadex.login.ui.model.PerfectUserPhoneParmar
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WxchatPhoneViewModel: BaseViewModel() {
    val phone by lazy {
        MutableLiveData<String>().apply {
            value = ""
        }
    }
    //验证码
    val code by lazy {
        MutableLiveData<String>().apply {
            value = ""
        }
    }
    /**
     * Has no initial value; it is filled only by a successful setPerfectUserPhone reply.
     */
    val perfectUserPhoneInfo by lazy {
        MutableLiveData<PerfectUserPhoneInfo>()
    }


    fun sendVerificationCode(context: Context,mTextView: TextView){
        val loginApi = RetrofitUtil.getRetrofit().create(LoginApi::class.java)
        loginApi.getVerificationCode(LoginPhoneParam(phone.value)).enqueue(object :
            Callback<CodeBean> {
            override fun onResponse(call: Call<CodeBean>, response: Response<CodeBean>) {
                val body = response.body()
                if (body!=null&&body.code==200){
                    Toast.makeText(context,"验证码发送成功",Toast.LENGTH_SHORT).show()
                    // Runs for 60000 ms with a tick every 1000 ms, which gives 60 one-second
                    // ticks. The countdown starts only after a successful send.
                    CountDownTimerUtils(mTextView, 60000, 1000).start()
                }else{
                    // Shows the server's code, or "null" when there is no body; Retrofit returns a
                    // null body for non-2xx responses.
                    Toast.makeText(context,"${body?.code} ",Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<CodeBean>, t: Throwable) {

            }

        })
    }

    fun setPerfectUserPhone(context: Context,activity: WxChatPhoneActivity,openId:String,accessToken:String){
        val loginApi = RetrofitUtil.getRetrofit().create(LoginApi::class.java)
        // An untouched field is sent as its initial empty string.
        loginApi.setPerfectUserPhone(PerfectUserPhoneParmar(openId,accessToken,phone.value,code.value)).enqueue(object :
            Callback<PerfectUserPhoneInfo> {

            override fun onResponse(call: Call<PerfectUserPhoneInfo>, response: Response<PerfectUserPhoneInfo>) {
                val body = response.body()
                if (body!=null&&body.code==200){
                    // Failed or rejected replies do not post, so observers keep the last value.
                    perfectUserPhoneInfo.postValue(body)
                }

            }

            override fun onFailure(call: Call<PerfectUserPhoneInfo>, t: Throwable) {

            }

        })
    }
    override fun initData() {

    }
}
