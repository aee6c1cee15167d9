/*
 * Fills the shared item_energy row layout from integral (gold) change records. BaseQuickAdapter
 * calls convert for each row, which sets the reason, time and signed integral change, then picks
 * an icon from the record type.
 */
package com.zaldadex.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R
import com.zaldadex.mine.bean.IntegralList

class GoldAdapter : BaseQuickAdapter<IntegralList, BaseViewHolder> {
    constructor(data: MutableList<IntegralList>) : super(R.layout.item_energy, data)
    constructor() : super(R.layout.item_energy)

    override fun convert(helper: BaseViewHolder, data: IntegralList) {
        helper.setText(R.id.item_lable, data?.changeReason)
        helper.setText(R.id.item_date, data?.createTime)
        // The change is after minus before, and either value being null throws. For example, 50
        // after and 80 before shows "-30", while 80 after and 50 before shows "+30".
        val num = data.currentIntegral!! - data.beforeIntegral!!;
        helper.setText(R.id.item_socor, if (num > 0) "+$num" else num.toString())
        val image = helper.getView<ImageView>(R.id.img)
        // Only "USER_BUY" maps to its own user_buy icon. Every listed type and the else branch use
        // real_name_auth.
        when (data.type) {
            "LOCK_SCREEN" ->
                image.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.real_name_auth))
            "REAL_NAME_AUTH" ->
                image.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.real_name_auth))
            "USER_BUY" ->
                image.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.user_buy))
            "USER_REWARD" ->
                image.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.real_name_auth))
            else -> {
                image.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.real_name_auth))
            }
        }
    }
}
