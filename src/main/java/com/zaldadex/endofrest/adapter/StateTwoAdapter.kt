/*
 * Fills a RecyclerView with FindCategoryData rows, each showing the entry's name and an image
 * loaded by Glide; both constructors use the item_main_app layout, with or without starting data.
 */
package com.zaldadex.endofrest.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.endofrest.R
import com.zaldadex.endofrest.model.FindCategoryData

class StateTwoAdapter : BaseQuickAdapter<FindCategoryData, BaseViewHolder> {
    constructor(data: MutableList<FindCategoryData>) : super(R.layout.item_main_app, data)
    constructor() : super(R.layout.item_main_app)

    override fun convert(helper: BaseViewHolder, item: FindCategoryData?) {
        val img = helper.getView<ImageView>(R.id.img)
        helper.getView<TextView>(R.id.title_tv).text = item?.name
        // One user image covers loading, a failed load and a null URL, so a null item still shows
        // an image beside an empty title.
        val options = RequestOptions()
            .placeholder(R.mipmap.user)
            .error(R.mipmap.user)
            .fallback(R.mipmap.user)
        Glide.with(mContext).load(item?.imageUrl).apply(options).into(img)

    }


}
