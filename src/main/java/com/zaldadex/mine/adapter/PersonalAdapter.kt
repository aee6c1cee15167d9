/*
 * Loads each BadgeList's imageUrl into the img view of an item_personal row with Glide. The core
 * user image is used as placeholder, as error image and when the URL is null.
 */
package com.zaldadex.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R
import com.zaldadex.mine.bean.BadgeList

class PersonalAdapter : BaseQuickAdapter<BadgeList, BaseViewHolder>{

    constructor(data: List<BadgeList>?) : super(R.layout.item_personal, data)
    constructor() : super(R.layout.item_personal)

    override fun convert(helper: BaseViewHolder, data: BadgeList?) {
        var imgView = helper.getView<ImageView>(R.id.img)
        // These options have no circleCrop, so the badge is not cut to a circle, unlike the
        // avatars in the neighbouring adapters.
        val options: RequestOptions = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)
            .fallback(com.zaldadex.core.R.mipmap.user) // use fallback if url is null
        Glide.with(mContext).load(data?.imageUrl).apply(options).into(imgView)
    }
}
