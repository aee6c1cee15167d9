/*
 * Binds each Badge into an item_honor_her_recycle row by loading its imageUrl into the img view
 * through Glide as a circle-cropped picture. The core user image stands in while loading, on error
 * and when the URL is null.
 */
package com.zaldadex.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R
import com.zaldadex.mine.bean.Badge

class HonorHerRecycleAdapter : BaseQuickAdapter<Badge, BaseViewHolder>{
    constructor(data: List<Badge>?) : super(R.layout.item_honor_her_recycle, data)
    constructor() : super(R.layout.item_honor_her_recycle)

    /**
     * The bean is nullable here, and a null Badge gives Glide a null source, which is its fallback
     * case, so the row still shows the user image.
     */
    override fun convert(helper: BaseViewHolder, data: Badge?) {
        var imgView = helper.getView<ImageView>(R.id.img)
        val options: RequestOptions = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)
            .fallback(com.zaldadex.core.R.mipmap.user) // use fallback if url is null
            .circleCrop()
        Glide.with(mContext).load(data?.imageUrl).apply(options).into(imgView)
    }
}
