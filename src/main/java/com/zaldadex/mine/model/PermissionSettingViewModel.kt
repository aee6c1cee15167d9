/*
 * Saves the user's permission settings and loads the user's profile, each through a
 * token-authenticated MineApi call. A saved setting is also mirrored locally: on success,
 * lockWarning is written to SPManager and a confirmation toast is shown. purviewInfo receives
 * every response body, while userInfoBean is updated only on success.
 */
package com.zaldadex.mine.model

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.SetInfo
import com.zaldadex.mine.bean.SetParam
import com.zaldadex.mine.bean.UserInfoBean
import com.zaldadex.service.RetrofitUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PermissionSettingViewModel : BaseViewModel() {

    val purviewInfo: MutableLiveData<SetInfo> by lazy {
        MutableLiveData<SetInfo>().apply {
            value = null
        }
    }
    val userInfoBean: MutableLiveData<UserInfoBean> by lazy {
        MutableLiveData<UserInfoBean>().apply {
            value = null
        }
    }

    /**
     * @Description: 修改获取权限
     */
    fun updateUserPurview(context: Context, setParam: SetParam) {

        RetrofitUtil.retrofit.create(MineApi::class.java)
            .updateUserPurview(SPManager.getString("token", context), setParam)
            .enqueue(object : Callback<SetInfo> {
                // Failures are silent: no toast and no value is posted, so purviewInfo stays as it
                // was.
                override fun onFailure(call: Call<SetInfo>, t: Throwable) {
                }

                override fun onResponse(call: Call<SetInfo>, response: Response<SetInfo>) {
                    val isSuccessful: Boolean = if (response.body() != null) {
                        // The !! cannot throw here, because the branch runs only after body() was
                        // checked for non-null.
                        response.body()!!.code == 200
                    } else {
                        false
                    }
                    val setInfo = response.body()
                    if (isSuccessful) {
                        // toString() on a nullable value yields the text "null" when data or
                        // lockWarning is missing, and that text is what gets stored under
                        // "lockWarning".
                        SPManager.putString("lockWarning", setInfo?.data?.lockWarning.toString(), context)
                        // Retrofit delivers enqueue callbacks on the Android main thread, which
                        // lets the toast be shown directly from here.
                        Toast.makeText(context, "设置已保存", Toast.LENGTH_SHORT).show()
                    }
                    // The body is posted whether or not the code was 200, and it may be null.
                    // Observers must check the code and handle null themselves.
                    purviewInfo.postValue(setInfo)
                }
            })
    }

    override fun initData() {

    }

    /**
     * @Description: 获取个人信息
     */
    fun getUserInfo(context: Context) {

        RetrofitUtil.retrofit.create(MineApi::class.java)
            .getUserInfo(SPManager.getString("token", context))
            .enqueue(object : Callback<UserInfoBean> {
                override fun onFailure(call: Call<UserInfoBean>, t: Throwable) {
                }

                override fun onResponse(call: Call<UserInfoBean>, response: Response<UserInfoBean>) {
                    val body = response.body()
                    val isSuccessful: Boolean = if (body != null) {
                        body.code == 200
                    } else {
                        false
                    }
                    if (isSuccessful) {
                        // Profile data is posted only for code 200. On any other response,
                        // userInfoBean keeps its previous value.
                        userInfoBean.postValue(body)
                    }
                }
            })
    }
}
