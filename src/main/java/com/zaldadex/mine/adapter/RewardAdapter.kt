/*
 * Fills each item_reward row from a RewardBean with the rewarding user's nickname, the reward
 * date, its description and its amount. It also loads a circle-cropped avatar through Glide, using
 * the core user image while loading, on error and for a null URL.
 */
package com.zaldadex.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R
import com.zaldadex.mine.bean.RewardBean

class RewardAdapter : BaseQuickAdapter<RewardBean, BaseViewHolder>{

    constructor(data: List<RewardBean>?) : super(R.layout.item_reward, data)
    constructor() : super(R.layout.item_reward)

    override fun convert(helper: BaseViewHolder, data: RewardBean) {
        // A null commonUser makes both the name and the avatar URL null, giving an empty name and
        // the fallback image.
        helper.getView<TextView>(R.id.name).text = data.commonUser?.nickname
        helper.getView<TextView>(R.id.date).text = data.rewardDate
        helper.getView<TextView>(R.id.content).text = data.description
        // The amount is shown in its plain toString form, with no number formatting or unit added.
        helper.getView<TextView>(R.id.amount).text = data.amount.toString()

        var imgView = helper.getView<ImageView>(R.id.img)

        val options: RequestOptions = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)
            .fallback(com.zaldadex.core.R.mipmap.user) // use fallback if url is null
            .circleCrop()
        Glide.with(mContext)
            .load(data.commonUser?.userImage)
            .apply(options)
            .into(imgView)
    }
}
