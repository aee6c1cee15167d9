/*
 * Renders each NewDiaryMessageBean into an item_new_diary_message row, with its description and
 * praiseDate as text and the author's avatar loaded through Glide. A heart view is shown or hidden
 * according to the message type.
 */
package com.zaldadex.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R
import com.zaldadex.mine.bean.NewDiaryMessageBean

class NewDiaryMessageAdapter : BaseQuickAdapter<NewDiaryMessageBean, BaseViewHolder>{
    constructor(data: List<NewDiaryMessageBean>?) : super(R.layout.item_new_diary_message, data)
    constructor() : super(R.layout.item_new_diary_message)

    override fun convert(helper: BaseViewHolder, data: NewDiaryMessageBean?) {

        // Passing a null description or date sets empty text, so a null bean still binds its text
        // fields.
        helper.setText(R.id.item_message, data?.description)
        helper.setText(R.id.date, data?.praiseDate)

        var imgView = helper.getView<ImageView>(R.id.img)
        var imgHeart = helper.getView<TextView>(R.id.heart)

        val options: RequestOptions = RequestOptions()
            .placeholder(com.zaldadex.core.R.mipmap.user)
            .error(com.zaldadex.core.R.mipmap.user)
            .fallback(com.zaldadex.core.R.mipmap.user) // use fallback if url is null
            .circleCrop()
        Glide.with(mContext).load(data?.user?.userImage).apply(options).into(imgView)

        // Only the two listed types change the heart: PRAISE shows it and ENCOURAGE removes it
        // from layout. Any other type, or a null bean, leaves whatever visibility the recycled
        // view last had, so a row reused after a PRAISE item keeps its heart.
        when(data?.type){
            "PRAISE"->imgHeart.visibility=View.VISIBLE
            "ENCOURAGE"->imgHeart.visibility=View.GONE
        }
    }
}
