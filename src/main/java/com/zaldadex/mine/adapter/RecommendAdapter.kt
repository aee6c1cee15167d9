/*
 * Lists recommended contacts in item_recommend rows with their name, mobile and a circular avatar,
 * and lets the user send a friend request from each row. Tapping add_friend builds an
 * AddFriendParam from the contact id and hands it, with the tapped view, to addFriend. addFriend
 * posts the request through MineApi with the token stored under "token" in SPManager. When the
 * reply carries code 200, the tapped view's text is replaced, it stops taking clicks and a toast
 * shows the HTTP response message.
 */
package com.zaldadex.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.R
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.AddFriendBean
import com.zaldadex.mine.bean.AddFriendParam
import com.zaldadex.mine.bean.ContactBeanData
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecommendAdapter : BaseQuickAdapter<ContactBeanData, BaseViewHolder>{

    constructor(data: List<ContactBeanData>?) : super(R.layout.item_recommend, data)
    constructor() : super(R.layout.item_recommend)

    override fun convert(helper: BaseViewHolder, data: ContactBeanData) {

        helper.setText(R.id.name, data.nickName)
        helper.setText(R.id.phone, data.mobile)
        var imgView = helper.getView<ImageView>(R.id.img)
        val options: RequestOptions = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)
            .fallback(com.zaldadex.core.R.mipmap.user) // use fallback if url is null
            .circleCrop()
        Glide.with(mContext).load(data.userImage).apply(options).into(imgView)
        // The listener is set again on every bind, so a click always uses the contact currently
        // bound to this reused row.
        helper.getView<TextView>(R.id.add_friend).setOnClickListener {
            // The contact id is sent as a string, with an empty string as the second argument.
            val addFriendParam = AddFriendParam(data.id.toString(), "")
            addFriend(mContext,addFriendParam,it)
        }

    }

    /**
     * textView must be a TextView because the success path casts it. enqueue runs the call
     * asynchronously, and Retrofit on Android delivers the callback later on the main thread,
     * where the view is updated.
     */
    fun addFriend(context: Context,addFriendParam: AddFriendParam,textView: View){
        RetrofitUtil.getRetrofit().create(MineApi::class.java)
            .applyUserFriend(SPManager.getString("token",context),addFriendParam)
            .enqueue(object : Callback<AddFriendBean> {
                override fun onResponse(
                    call: Call<AddFriendBean>,
                    response: Response<AddFriendBean>
                ) {
                    var data = response.body()
                    var code = data?.code
                    // A missing body or any code other than 200 leaves the button unchanged and
                    // shows no message.
                    if (data != null && code==200) {
                        (textView as TextView).setText("\u5df2\u7533\u8bf7")
                        textView.setClickable(false)
                        Toast.makeText(mContext, response.message(),Toast.LENGTH_SHORT).show()

                    }
                }
                override fun onFailure(call: Call<AddFriendBean>, t: Throwable) {
                }
            })
    }
}
