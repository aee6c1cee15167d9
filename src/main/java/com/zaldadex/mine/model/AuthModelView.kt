/*
 * Submits a real-name check built from two bindable fields and reacts on the screen that asked for
 * it. The view fills name and card, then calls setRealNameAuth, which sends both values with the
 * stored token. A code 200 reply leads to the success screen, any other reply shows the server
 * message, and a network failure does nothing.
 */
package com.zaldadex.mine.model

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.AuthActivity
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.AuthBean
import com.zaldadex.mine.bean.AuthParam
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthModelView : BaseViewModel() {
    override fun initData() {

    }

    /**
     * Both fields start null and are read only at submit time, so an unfilled field is sent as
     * null in AuthParam.
     */
    val name: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = null
        }
    }
    val card: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = null
        }
    }


    fun setRealNameAuth(context: Context, activity: AuthActivity) {
        RetrofitUtil.retrofit.create(MineApi::class.java)
            .setRealNameAuth(
                SPManager.getString("token", context),
                AuthParam(name.value, card.value)
            )
            .enqueue(object : Callback<AuthBean> {
                override fun onResponse(call: Call<AuthBean>, response: Response<AuthBean>) {
                    val authBeans = response.body()

                    if (authBeans?.code == 200) {
                        // On code 200 the success screen opens in place of this one.
                        ARouter.getInstance().build(RouterManager.Activities.MINE_AUTH_SUCCESS).navigation(activity)
                        activity.finish()
                    } else {
                        // With an empty body, authBeans is null, and toString() on the null
                        // message shows the text null.
                        Toast.makeText(context, authBeans?.message.toString(), Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onFailure(call: Call<AuthBean>, t: Throwable) {
                }

            })
    }
}
