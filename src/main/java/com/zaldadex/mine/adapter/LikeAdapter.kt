/*
 * Fills each item_like row from a LikeInfoBean with the sender's nickname, the praise date and a
 * circle-cropped avatar loaded by Glide. The adapter keeps no state of its own. The base adapter
 * calls convert for each bound position and row views are reused, so each call sets every field
 * again.
 */
package com.zaldadex.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R
import com.zaldadex.mine.bean.LikeInfoBean

class LikeAdapter : BaseQuickAdapter<LikeInfoBean, BaseViewHolder> {

    constructor(data: List<LikeInfoBean>?) : super(R.layout.item_like, data)
    constructor() : super(R.layout.item_like)

    /**
     * fromUser may be null, in which case the nickname and the avatar URL both become null,
     * leaving the name empty and showing the user fallback image.
     */
    override fun convert(helper: BaseViewHolder, data: LikeInfoBean) {
        helper.getView<TextView>(R.id.name).text = data.fromUser?.nickname
        helper.getView<TextView>(R.id.date).text = data.praiseDate

        var imgView = helper.getView<ImageView>(R.id.img)

        val options: RequestOptions = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)
            .fallback(com.zaldadex.core.R.mipmap.user) // use fallback if url is null
            .circleCrop()
        Glide.with(mContext)
            .load(data.fromUser?.userImage)
            .apply(options)
            .into(imgView)
    }
}
