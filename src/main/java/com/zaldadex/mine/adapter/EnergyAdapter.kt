/*
 * Fills one item_energy row for each energy change record with its reason, time, signed change and
 * an icon picked by record type. BaseQuickAdapter calls convert once for every row it binds.
 */
package com.zaldadex.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R
import com.zaldadex.mine.bean.EnergyDataList

class EnergyAdapter : BaseQuickAdapter<EnergyDataList,BaseViewHolder> {
    constructor(data : MutableList<EnergyDataList>):super(R.layout.item_energy,data)
    constructor():super(R.layout.item_energy)

    override fun convert(helper: BaseViewHolder, data: EnergyDataList?) {
        helper.setText(R.id.item_lable, data?.changeReason)
        helper.setText(R.id.item_date, data?.createTime)
        // Both values must be non-null, or !! throws. For example, 120 after and 100 before gives
        // 20, shown as "+20". A change of 0 or a loss such as -15 is shown with no plus sign.
        val num = data?.currentEnergy!! - data.beforeEnergy!!;
        helper.setText(R.id.item_socor, if (num>0) "+$num" else num.toString())
        helper.setTextColor(R.id.item_socor, mContext.getColor(R.color.FF9_000))

        val image = helper.getView<ImageView>(R.id.img)
        // Only the type "BUY" gets the daily_energy icon. Every other type, null included, gets
        // unlock_screen.
        when (data.type) {
            "BUY" -> {
                image.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.daily_energy))
            }
            else -> {
                image.setImageDrawable(mContext.getDrawable(com.zaldadex.core.R.mipmap.unlock_screen))
            }
        }
    }
}
