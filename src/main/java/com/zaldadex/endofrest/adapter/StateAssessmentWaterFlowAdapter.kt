/*
 * Fills one question-set card per item. Text fields come from the item, the struck-through old
 * price appears only when one exists, and Glide loads a rounded cover image.
 */
package com.zaldadex.endofrest.adapter

import android.graphics.Paint
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.endofrest.R
import com.zaldadex.endofrest.factory.GlideRoundTransform
import com.zaldadex.endofrest.model.FindQuestionTypeDataBean

/**
 * The question-set card FriendAdapter draws: title, price or "免费", the old price struck through,
 * the coin icon for coin and members' sets.
 */
class StateAssessmentWaterFlowAdapter : BaseQuickAdapter<FindQuestionTypeDataBean, BaseViewHolder>(R.layout.item_friend) {

    override fun convert(helper: BaseViewHolder, item: FindQuestionTypeDataBean?) {
        // A price of exactly 0.0 shows the free label; any other value, null included, goes
        // through toString.
        helper.setText(R.id.item_TextView, item?.title)
            .setText(R.id.price, if (item?.price == 0.0) "免费" else item?.price.toString())
            .setText(R.id.beforePrice, item?.oldPrice?.toString())
            .setVisible(R.id.beforePrice, item?.oldPrice != null)
            .setVisible(R.id.payType, item?.priceType == "1" || item?.priceType == "2")
            .setImageResource(R.id.payType, R.mipmap.corn)
        // Assigning flags replaces every paint flag with strike-through alone, rather than adding
        // to the existing flags.
        helper.getView<TextView>(R.id.beforePrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The banner drawable covers loading, a failed load and a null image url.
        val options = RequestOptions()
            .placeholder(R.mipmap.banner)
            .error(R.mipmap.banner)
            .fallback(R.mipmap.banner)
            .transform(GlideRoundTransform(30))
        Glide.with(mContext).load(item?.image).apply(options).into(helper.getView(R.id.item_ImageView))
    }
}
