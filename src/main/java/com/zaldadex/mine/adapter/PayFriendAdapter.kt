/*
 * Binds each PayCheckBean to an item_pay_freind row, showing spec as text and enabling that text
 * only while isCheck is true. The icon is chosen from the type code.
 */
package com.zaldadex.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R
import com.zaldadex.mine.bean.PayCheckBean

class PayFriendAdapter : BaseQuickAdapter<PayCheckBean, BaseViewHolder>{
    constructor(data: List<PayCheckBean>?) : super(R.layout.item_pay_freind, data)
    constructor() : super(R.layout.item_pay_freind)

    override fun convert(helper: BaseViewHolder, data: PayCheckBean?) {

        var img = helper.getView<ImageView>(R.id.img)
        // toString is applied to the nullable spec, so a null spec or null bean shows the literal
        // text null rather than nothing.
        helper.setText(R.id.text,data?.spec.toString())
        helper.getView<TextView>(R.id.text).isEnabled=data?.isCheck == true
        // Type "100004" sets the power drawable and "100005" the gold one, while any other type
        // leaves the image the reused view already held.
        when(data?.type){
            "100004"->img.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.power))
            "100005"->img.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.gold))
        }

    }
}
