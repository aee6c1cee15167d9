/*
 * Fetches a ContactBean for a caller-supplied ContactParam from MineApi and exposes it through
 * contactBean. The request carries the stored "token" string, and the reply is posted only when
 * its body has code 200.
 */
package com.zaldadex.mine.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.ContactParam
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.ContactBean
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecommendViewModel :BaseViewModel(){
    /**
     * Set to null on first access, so observers receive null before the first successful reply.
     */
    val contactBean by lazy { MutableLiveData<ContactBean>().apply { value = null } }
        override fun initData() {

    }
    /**
     * 未添加的通讯录好友列表
     */
    fun getContactsFriendsList(context: Context, goodFriendParam: ContactParam) {
        RetrofitUtil.retrofit.create(MineApi::class.java)
            .getContactsFriendsList(token = SPManager.getString("token",context), param = goodFriendParam)
            .enqueue(object : Callback<ContactBean> {
                override fun onResponse(call: Call<ContactBean>, response: Response<ContactBean>) {
                    val contactsBean = response.body()
                    // A null body from a non-2xx status, or any code other than 200, posts nothing
                    // and keeps the previous value.
                    if (contactsBean?.code != null && contactsBean.code == 200) {
                        contactBean.postValue(contactsBean)
                    }
                }
                // Transport failures are dropped without touching contactBean.
                override fun onFailure(call: Call<ContactBean>, t: Throwable) { }
            })

    }
}
