/*
 * Shows one item_user_time row per PackageInfo: the app name, the used time as formatted by
 * SecondToHourUtil, and the app icon loaded through Glide into the row's image view.
 */
package com.zaldadex.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.core.base.utils.SecondToHourUtil
import com.zaldadex.core.base.utils.phoneInfo.PackageInfo
import com.zaldadex.mine.R

/**
 * app每日使用时长
 */
class UserTimeAdapter: BaseQuickAdapter<PackageInfo,BaseViewHolder> {
    constructor(data:List<PackageInfo>): super(R.layout.item_user_time,data)
    constructor(): super(R.layout.item_user_time)

    override fun convert(helper: BaseViewHolder, data: PackageInfo) {
        helper.getView<TextView>(R.id.item_app_name).text=data.getmAppName()
        helper.getView<TextView>(R.id.item_long_time).text=SecondToHourUtil.format(data.getmUsedTime())
        val imageView=helper.getView<ImageView>(R.id.img)
        // Glide ties the load to mContext and cancels any earlier load still pending on this
        // reused image view.
        Glide.with(mContext).load(data.getmIcon()).into(imageView)
    }
}
