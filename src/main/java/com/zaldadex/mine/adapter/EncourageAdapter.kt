/*
 * Lists encouragements received from other users. Each row shows the sender's name, the date, a
 * sentence built from nickname + actions + "说" + encourage, and a circular avatar. Tapping review
 * opens EncouragePop, and its result triggers setEncourageRecords to send a reply back to the
 * sender. setEncourageRecords posts the request with the stored token and reports the outcome in a
 * toast.
 */
package com.zaldadex.mine.adapter

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.R
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.EncourageBean
import com.zaldadex.mine.bean.SetEncourageInfo
import com.zaldadex.mine.bean.SetEncourageParam
import com.zaldadex.mine.pop.EncouragePop
import com.zaldadex.service.RetrofitUtil
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EncourageAdapter : BaseQuickAdapter<EncourageBean, BaseViewHolder> {
    constructor(data: MutableList<EncourageBean>?) : super(R.layout.item_encourage, data)
    /**
     * With no list, the adapter starts empty and rows are supplied later through the base
     * adapter's data methods.
     */
    constructor() : super(R.layout.item_encourage)

    override fun convert(helper: BaseViewHolder, data: EncourageBean) {
        helper.getView<TextView>(R.id.name).text = data.fromUser?.nickname
        helper.getView<TextView>(R.id.date).text = data.praiseDate
        // String concatenation turns a null nickname, actions or encourage into the text "null"
        // inside the sentence.
        helper.getView<TextView>(R.id.content).text = data.fromUser?.nickname + data.actions + "说" + data.encourage
        // The same user mipmap serves while loading, on a load error and for a null URL, so the
        // avatar slot is never blank; circleCrop makes the avatar round.
        val options = RequestOptions().placeholder(com.zaldadex.core.R.mipmap.user)
                .error(com.zaldadex.core.R.mipmap.user)
                .fallback(com.zaldadex.core.R.mipmap.user)
                .circleCrop()
        Glide.with(mContext).load(data.fromUser?.userImage).apply(options).into(helper.getView(R.id.img))
        helper.getView<TextView>(R.id.review).setOnClickListener {
            // A fresh popup is made on each tap, so every review gets its own result callback.
            val encouragePop = EncouragePop(mContext, false)
            XPopup.Builder(mContext).asCustom(encouragePop).show()
            encouragePop.getResult {
                // The reply goes to the original sender (fromUser.id) and carries the chosen
                // encourage and action, this record's id, the current time and the fixed scope
                // "friend".
                setEncourageRecords(mContext, SetEncourageParam(data.fromUser?.id, it.encourage, it.action, "${data.id}", DateUtil.getNowDateTime(), "friend"))
            }
        }
    }


    fun setEncourageRecords(context: Context, setEncourageParam: SetEncourageParam) {
        RetrofitUtil.retrofit.create(MineApi::class.java)
                .setEncourageRecords(SPManager.getString("token", context), setEncourageParam)
                .enqueue(object : Callback<SetEncourageInfo> {
                    override fun onResponse(call: Call<SetEncourageInfo>, response: Response<SetEncourageInfo>) {
                        val info = response.body()
                        if (info?.code == 200) {
                            Toast.makeText(context, info?.message, Toast.LENGTH_SHORT)
                        } else {
                            // When the body is null, the template shows the text "null".
                            Toast.makeText(context, "${info?.message}", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(call: Call<SetEncourageInfo>, t: Throwable) {
                        // Network or conversion failures show a fixed failure toast.
                        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show()
                    }
                })
    }
}
