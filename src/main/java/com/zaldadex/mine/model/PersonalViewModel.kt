/*
 * Holds profile LiveData and fills it from MineApi calls sent with the stored "token" string. Each
 * method enqueues one call and posts the reply to its matching LiveData only when the body exists
 * and its code is 200. Any other reply or a failure leaves the last value in place. The nickname
 * and avatar updates also show a Toast on that path, and the calls can run in any order.
 */
package com.zaldadex.mine.model

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.zaldadex.core.base.BaseViewModel
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.HomeNewMessage
import com.zaldadex.mine.bean.NameInfo
import com.zaldadex.mine.bean.NameParam
import com.zaldadex.mine.bean.PicInfo
import com.zaldadex.mine.bean.UserImageParam
import com.zaldadex.mine.bean.UserInfoBean
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonalViewModel : BaseViewModel() {
    /**
     * Each LiveData is set to null on first access, so an observer attached before a reply first
     * receives null.
     */
    val userInfoBean by lazy { MutableLiveData<UserInfoBean>().apply { value = null } }
    val nameInfo by lazy { MutableLiveData<NameInfo>().apply { value = null } }
    val picInfo by lazy { MutableLiveData<PicInfo>().apply { value = null } }
    val homeNewMessage by lazy { MutableLiveData<HomeNewMessage>().apply { value = null } }
    val diaryCount by lazy { MutableLiveData<Int>().apply { value = null } }
    override fun initData() {

    }

    /**
     * 获取个人基本信息
     */
    fun getUserInfo(context: Context) {
        // The token is read at call time, so a changed stored token applies to the next request.
        RetrofitUtil.retrofit.create(MineApi::class.java)
            .getUserInfo(SPManager.getString("token",context))
            .enqueue(object : Callback<UserInfoBean> {
                override fun onResponse(call: Call<UserInfoBean>, response: Response<UserInfoBean>) {
                    // Retrofit returns a null body for non-2xx statuses, which the ?. check turns
                    // into no post.
                    val userInfo = response.body()
                    // Success follows the body's code, not the HTTP status: an HTTP 200 whose body
                    // has code 500 posts nothing.
                    if (userInfo?.code != null && userInfo.code == 200) {
                        // postValue delivers on the main thread; if two replies land before it
                        // runs, only the later one reaches observers.
                        userInfoBean.postValue(userInfo)
                    }
                }
                // Transport or conversion errors end here and leave userInfoBean unchanged.
                override fun onFailure(call: Call<UserInfoBean>, t: Throwable) {

                }
            })

    }
    /**
     * 修改用户昵称
     */
//修改用户信息
    fun setUpdateUserNickName(context: Context, nameParam: NameParam) {
        RetrofitUtil.retrofit.create(MineApi::class.java).setUpdateUserNickName(token = SPManager.getString("token",context), param = nameParam)
            .enqueue(object : Callback<NameInfo> {
                override fun onResponse(call: Call<NameInfo>, response: Response<NameInfo>) {
                    val nameBean = response.body()
                    if (nameBean?.code != null && nameBean.code == 200) {
                        nameInfo.postValue(nameBean)
                        // Shown only after the server confirms with code 200, using the context
                        // passed to this method.
                        Toast.makeText(context,"修改成功", Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onFailure(call: Call<NameInfo>, t: Throwable) { }
            })

    }
    /**
     * 修改用户头像
     */
    fun setUpdateUserNickImage(context: Context, path:String?) {
        // A null path is logged as the text "null" and sent as null.
        Log.e("fule",path.toString())
        // What picInfo receives is the server's PicInfo reply, not the local path.
        RetrofitUtil.retrofit.create(MineApi::class.java).setUpdateUserNickImage(token = SPManager.getString("token",context), param = UserImageParam(path))
            .enqueue(object : Callback<PicInfo> {
                override fun onResponse(call: Call<PicInfo>, response: Response<PicInfo>) {
                    val picBean = response.body()
                    if (picBean?.code != null && picBean.code == 200) {
                        picInfo.postValue(picBean)
                        Toast.makeText(context,"头像修改成功", Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onFailure(call: Call<PicInfo>, t: Throwable) { }
            })

    }
    /**
     * 获取当前用户所有好友的新消息总数
     */
    fun findHomeNewMessageCount(context: Context) {
        // Only the token is sent; homeNewMessage changes on code 200.
        RetrofitUtil.retrofit.create(MineApi::class.java).findHomeNewMessageCount(token = SPManager.getString("token",context))
            .enqueue(object : Callback<HomeNewMessage> {
                override fun onResponse(call: Call<HomeNewMessage>, response: Response<HomeNewMessage>) {
                    val messagerBean = response.body()
                    if (messagerBean?.code != null && messagerBean.code == 200) {
                        homeNewMessage.postValue(messagerBean)
                    }
                }
                override fun onFailure(call: Call<HomeNewMessage>, t: Throwable) { }
            })

    }
}
