/*
 * Binds one diary entry: its label, formatted duration and time, plus a lock icon. The icon's
 * picture follows isPublic ("1" is public) and its visibility follows isVisiable. Tapping the icon
 * flips the state in the item and on screen, then sends it through the top-level
 * setUpdatePublicAttr. That function posts a SetPublicParam with the stored token and shows a
 * toast only when the reply code is 200.
 */
package com.zaldadex.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.core.base.bean.SecondListData
import com.zaldadex.core.base.utils.MinToHourUtil
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.R
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.SetPublicInfo
import com.zaldadex.mine.bean.SetPublicParam
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiaryItemItemAdapter(
    layoutId: Int,
    data: List<SecondListData>?,
    isVisiable: Boolean? = false
) : DiaryQuickAdapter<SecondListData>(layoutId, data) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_item_diary
    }

    var isVisiable = isVisiable
    override fun convert(helper: BaseViewHolder?, item: SecondListData?) {
        helper?.setText(R.id.item_label, "专注于「${item?.label}」")
        helper?.setText(R.id.long_tiem, MinToHourUtil.formatTime(item?.times))
        helper?.setText(R.id.diaryTime, "${item?.diaryTime}")
        val lock = helper?.getView<ImageView>(R.id.lock)
        // A null isVisiable counts as false, so the icon is hidden.
        if (isVisiable == true) {
            lock?.visibility = View.VISIBLE
        } else {
            lock?.visibility = View.GONE
        }
        // Any value other than "1", including null, is treated as private and shows the lock
        // picture.
        var isPublic = item?.isPublic == "1"
        if (isPublic) {
            lock?.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.unlock))
        } else {
            lock?.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.lock))
        }
        // isPublic is captured by the listener and flipped on each click, so repeated taps alternate
        // the request between "1" and "0". The icon changes at once and does not wait for the
        // server reply.
        lock?.setOnClickListener {
            if (!isPublic) {
                isPublic = true
                // Writing the new value back into the item keeps the data in step, so a rebind
                // after recycling shows the flipped state.
                item?.isPublic = "1"
                // A null id is sent as the text "null" because of the string template.
                setUpdatePublicAttr(mContext, SetPublicParam("${item?.id}", "1"))
                lock?.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.unlock))
            } else {
                isPublic = false
                item?.isPublic = "0"
                setUpdatePublicAttr(mContext, SetPublicParam("${item?.id}", "0"))
                lock?.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.lock))
            }
        }
    }
}


/**
 * Top-level function that builds the API from RetrofitUtil's shared instance and sends the request
 * asynchronously, so it returns before any reply arrives.
 */
fun setUpdatePublicAttr(context: Context, setPublicParam: SetPublicParam) {
    RetrofitUtil.retrofit.create(MineApi::class.java)
            .setUpdatePublicAttr(SPManager.getString("token", context), setPublicParam)
            .enqueue(object : Callback<SetPublicInfo> {
                override fun onResponse(
                    call: Call<SetPublicInfo>,
                    response: Response<SetPublicInfo>
                ) {
                    val info = response.body()
                    // For a non-2xx reply, body() is null, so the code check fails and no toast
                    // appears.
                    if (info?.code == 200) {
                        // The message is chosen from the value that was sent, not from anything in
                        // the reply.
                        if (setPublicParam?.isPublic == "1") {
                            Toast.makeText(context, "该条日记已设置公开", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "该条日记已设置私密", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // A failed request shows nothing.
                override fun onFailure(call: Call<SetPublicInfo>, t: Throwable) {
                }
            })
}
