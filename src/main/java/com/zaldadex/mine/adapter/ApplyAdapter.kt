/*
 * Binds each application row to the applicant's nickname, a round avatar and two buttons, agree
 * and ignore, whose text and visibility follow the item's status. A tap posts handleApply with the
 * row's id and status "2" for agree or "1" for ignore. Only a response with code 200 changes
 * anything: the matching entry in mData takes the new status, the tapped button is relabelled and
 * made unclickable, and the other button is hidden. Network failures and other codes leave the row
 * as it was, so it can be tapped again.
 */
package com.zaldadex.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.R
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.ApplyBeanData
import com.zaldadex.mine.bean.HandleApplyBean
import com.zaldadex.mine.bean.HandleApplyParam
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApplyAdapter: BaseQuickAdapter<ApplyBeanData, BaseViewHolder> {


    /**
     * Either the initial rows are passed in, or the adapter starts empty and is filled later.
     */
    constructor(data: MutableList<ApplyBeanData?>?) : super(R.layout.item_apply,data)

    constructor() : super(R.layout.item_apply)

    override fun convert(helper: BaseViewHolder, item: ApplyBeanData?) {
        helper.setText(R.id.item_name,item?.authUser?.nickname)


        val reject = helper.getView<TextView>(R.id.item_reject)
        val agree = helper.getView<TextView>(R.id.item_agree)
        val imageView: ImageView = helper.getView(R.id.img)
        // The default user image covers loading, a failed load and a null URL; circleCrop makes
        // the avatar round.
        val option: RequestOptions = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)
            .fallback(com.zaldadex.core.R.mipmap.user)
            .circleCrop()


        Glide.with(mContext)
            .load(item?.authUser?.userImage)
            .apply(option).into(imageView)

        // Status "1" means ignored and "2" means agreed; any other value shows both buttons as the
        // layout has them, which a recycled row gets back first.
        reject.text="忽略"
        reject.isClickable =true
        reject.visibility =View.VISIBLE
        agree.text="同意"
        agree.isClickable =true
        agree.visibility =View.VISIBLE
        if (item?.status == "1") {
            reject.text="已忽略"
            reject.isClickable =false
            agree.visibility =View.GONE
        } else if (item?.status == "2") {
            agree.text="已同意"
            agree.isClickable =false
            reject.visibility =View.GONE
        }

        helper.getView<TextView>(R.id.item_agree).setOnClickListener {view->

            val handleApplyParam = HandleApplyParam(item?.id.toString(),"2")
            // The ignore button is passed as the other button, so a successful agree hides ignore
            // and the reverse for ignore.
            handleApply(mContext,handleApplyParam,view,reject)
        }
        helper.getView<TextView>(R.id.item_reject).setOnClickListener { view->

            val handleApplyParam = HandleApplyParam(item?.id.toString(),"1")
            handleApply(mContext,handleApplyParam,view,agree)
        }
    }

    fun handleApply(context: Context,
                  handleApplyParam: HandleApplyParam,
                  textView: View,
                  otherButton: View){
        // The token is read from SPManager under the key "token". enqueue runs the call in the
        // background, and Retrofit on Android delivers the callback on the main thread, so the
        // views can be changed there.
        RetrofitUtil.retrofit.create(MineApi::class.java).handleApply(SPManager.getString("token", context),
            handleApplyParam
        ).enqueue(object : Callback<HandleApplyBean> {
            // Failures are ignored: the buttons keep their text and stay clickable.
            override fun onFailure(call: Call<HandleApplyBean>, t: Throwable) {
            }
            override fun onResponse(call: Call<HandleApplyBean>, response: Response<HandleApplyBean>) {
                val body: HandleApplyBean? = response.body()
                // A response with no body or an error body makes body null, so this check fails
                // and nothing changes.
                if (body?.code == 200){
                    // The request's status is kept, so the row shows it when bound again.
                    mData.firstOrNull { it?.id.toString() == handleApplyParam.id }?.status = handleApplyParam.status
                    if(handleApplyParam.status == "2"){
                        (textView as TextView).text = "已同意"
                        otherButton.visibility = View.GONE
                        textView.isClickable =false
                    }else if(handleApplyParam.status == "1"){
                        (textView as TextView).text = "已忽略"
                        otherButton.visibility = View.GONE
                        textView.isClickable =false
                    }

                }
            }
        })
    }
}
