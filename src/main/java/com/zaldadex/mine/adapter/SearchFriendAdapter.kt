/*
 * Fills each search-result row with name, mobile number, round avatar and an add button whose
 * state follows isFriends. Tapping the button sends an AddFriendParam with the row's id to
 * applyUserFriend, using the token from SPManager. On a 200 response, the callback relabels that
 * same button and stops it taking clicks. Any other outcome leaves the button unchanged.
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
import com.zaldadex.mine.bean.SearchFriendDataBean
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchFriendAdapter : BaseQuickAdapter<SearchFriendDataBean, BaseViewHolder> {
    constructor(data: MutableList<SearchFriendDataBean>) : super(R.layout.item_recommend,  data)
    constructor() : super(R.layout.item_recommend)

    /**
     * Runs on every bind, so the button state and click listener are reset each time a recycled
     * view shows a new item.
     */
    override fun convert(helper: BaseViewHolder, item: SearchFriendDataBean) {
        helper.setText(R.id.name,item.nickName)
        helper.setText(R.id.phone,item.mobile)
        val imgView = helper.getView<ImageView>(R.id.img)
        val addFriend = helper.getView<TextView>(R.id.add_friend)
        // Only "1" disables the button; the else branch gives a recycled view back the layout's
        // enabled state for a non-friend row.
        if(item.isFriends == "1"){
            addFriend.text = "已添加"
            addFriend.isClickable = false
            addFriend.isEnabled = false
        } else {
            addFriend.text = "添加"
            addFriend.isClickable = true
            addFriend.isEnabled = true
        }
        val options = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user) // 占位图
            .error(com.zaldadex.core.R.mipmap.user) // 加载失败图
            .fallback(com.zaldadex.core.R.mipmap.user) // 请求的 url 或 mode 为 null 时显示的图
            .circleCrop()
        Glide.with(mContext)
            .load(item.userImage)
            .apply(options)
            .into(imgView)
        addFriend.setOnClickListener {
            // The id goes through toString, so a null id is sent as "null"; the second field is
            // always empty.
            val addFriendParam = AddFriendParam(item.id.toString(),"")
            // The clicked view itself is passed in, so the response updates the exact button that
            // was tapped.
            addFriend(mContext,addFriendParam,it)

        }
    }
    /**
     * The view passed as textView must really be a TextView, because the success branch casts it.
     */
    fun addFriend(context: Context, addFriendParam: AddFriendParam, textView: View){
        RetrofitUtil.getRetrofit().create(MineApi::class.java).applyUserFriend(SPManager.getString(
            "token",context),addFriendParam).enqueue(object :
            Callback<AddFriendBean> {
            override fun onResponse(call: Call<AddFriendBean>, response: Response<AddFriendBean>) {
                val result = response.body()
                // Only a body with code 200 changes the button; isEnabled is left as it was.
                if (result!= null && result.code ==200){
                    (textView as TextView).text = "已申请"
                    textView.isClickable = false
                   Toast.makeText(mContext,response.message(),Toast.LENGTH_SHORT)
                }
            }

            // A failure is silent: no message is shown, and the button keeps its "添加" state.
            override fun onFailure(call: Call<AddFriendBean>, t: Throwable) {

            }

        })
    }


}
