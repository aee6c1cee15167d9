package com.zaldadex.endofrest.viewModel

import android.content.Context
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.UserInfoBean
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The home's model: keeps the signed-in user's info in SPManager, where the other screens read it.
 */
class MainViewModel : BaseViewModel() {

    override fun initData() {
    }

    /**
     * 获取个人信息
     */
    fun getUserInfo(context: Context) {
        RetrofitUtil.retrofit.create(MainApi::class.java)
            .getUserInfo(SPManager.getString("token", context))
            .enqueue(object : Callback<UserInfoBean> {
                override fun onResponse(call: Call<UserInfoBean>, response: Response<UserInfoBean>) {
                    val userInfo = response.body()
                    if (userInfo?.code != null && userInfo.code == 200) {
                        userInfo.data?.run {
                            SPManager.putString("id", id?.toString(), context)
                            SPManager.putString("nickname", nickname, context)
                            SPManager.putString("userImage", userImage, context)
                            SPManager.putString("integral", integral.toString(), context)
                            SPManager.putLong("allEnergy", allEnergy?.toLong(), context)
                            SPManager.putString("vipCode", vipCode.toString(), context)
                            SPManager.putString("lockWarning", lockWarning, context)
                        }
                    }
                }

                override fun onFailure(call: Call<UserInfoBean>, t: Throwable) {
                }
            })
    }
}
