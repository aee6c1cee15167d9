/*
 * Binds a list of badge items into rows that show the badge image and a congratulation line built
 * from the badge title. Tapping a row's shared view passes the same image URL and text to
 * ShareHonorSecondPop, which is shown as an XPopup.
 */
package com.zaldadex.core.base.utils

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.core.R
import com.lxj.xpopup.XPopup

/**
 * 晒—荣耀点进去的弹窗
 */
class ShareHonorPopAdapter : BaseQuickAdapter<BadgeInfoData, BaseViewHolder> {

    constructor() : super(R.layout.item_pop_share_honor){}
    /**
     * Starts the list with the given items, using the same row layout as the empty constructor.
     */
    constructor(data:ArrayList<BadgeInfoData>) : super(R.layout.item_pop_share_honor,data){}

    //数据的绑定
  override fun convert(helper: BaseViewHolder, item: BadgeInfoData?){
        // A null item still binds: Glide receives a null URL, and the text shows null as the
        // title.
        val honorImg = helper.getView<ImageView>(R.id.img)
        val text = helper.getView<TextView>(R.id.text)
        val shared = helper.getView<TextView>(R.id.shared)

        //荣耀图标
        Glide.with(mContext)
                .load(item?.imageUrl)
                .into(honorImg)
        //荣耀文字
        text.text = "恭喜你，获得「${item?.title}」的荣耀！"

        // The click handler reads item when tapped; a null item or imageUrl builds no share popup.
        shared.setOnClickListener {
            // mContext is cast to Activity here, so the adapter must run in an Activity context or
            // the tap throws.
            XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(true)
                    .asCustom(
                           item?.imageUrl?.let { imageUrl ->
                                ShareHonorSecondPop(mContext,
                                        mContext as Activity,
                                        imageUrl,
                                          "恭喜你，获得「${item?.title}」的荣耀！")
                       } ?: return@setOnClickListener
                    ).show()
        }

    }

}
