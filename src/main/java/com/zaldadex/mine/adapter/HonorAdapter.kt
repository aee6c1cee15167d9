/*
 * Fills item_honor rows with a badge title and image. BaseQuickAdapter calls convert for each row,
 * and Glide loads imageUrl into the row's ImageView.
 */
package com.zaldadex.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R
import com.zaldadex.mine.bean.NotObtained

class HonorAdapter : BaseQuickAdapter<NotObtained, BaseViewHolder> {
    constructor(data: MutableList<NotObtained>) : super(R.layout.item_honor, data)
    constructor() : super(R.layout.item_honor)

    override fun convert(helper: BaseViewHolder, data: NotObtained?) {
       helper.setText(R.id.text,data?.title)

        var img = helper.getView<ImageView>(R.id.img)
        var options = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)//图片加载出错的时候显示的
            .fallback(com.zaldadex.core.R.mipmap.user)//url为空时显示的图片
        // Glide shows the user placeholder while loading, on error, and when imageUrl is null,
        // with no crop applied.
        Glide.with(mContext).load(data?.imageUrl).apply(options).into(img);
    }
}
