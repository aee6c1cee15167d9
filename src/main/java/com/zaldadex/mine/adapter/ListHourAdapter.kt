/*
 * Shows a list of image URL strings, one per item_list_honor row, each drawn as a circular picture
 * in the pic view by Glide.
 */
package com.zaldadex.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R

class ListHourAdapter : BaseQuickAdapter<String, BaseViewHolder>{
    constructor(data: ArrayList<String>?) : super(R.layout.item_list_honor, data)
    constructor() : super(R.layout.item_list_honor)

    /**
     * The string itself is the load source, so a null string shows the fallback and a URL that
     * fails to load shows the error image; both are the core user image.
     */
    override fun convert(helper: BaseViewHolder, data: String?) {

        var imgView = helper.getView<ImageView>(R.id.pic)

        val options: RequestOptions = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)
            .fallback(com.zaldadex.core.R.mipmap.user) // use fallback if url is null
            .circleCrop()
        Glide.with(mContext).load(data).apply(options).into(imgView)
    }
}
