/*
 * Fills each item_theme row from a ThemeBean: the name becomes the label, isCheck toggles the
 * check view, and the theme name picks the swatch background.
 */
package com.zaldadex.mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.mine.R
import com.zaldadex.mine.bean.ThemeBean

/**
 * 主题选择列表
 */
class ThemeAdapter: BaseQuickAdapter<ThemeBean,BaseViewHolder> {
    constructor(data:MutableList<ThemeBean>): super(R.layout.item_theme,data)
    constructor(): super(R.layout.item_theme)

    override fun convert(helper: BaseViewHolder, data: ThemeBean) {
        helper.setText(R.id.name,data.theme)

        val check=helper.getView<TextView>(R.id.check)
        val bgColor=helper.getView<TextView>(R.id.bg_color)
        // Comparing with true makes a null isCheck count as unchecked, so the check view is
        // disabled.
        check.isEnabled=data.isCheck==true

        //主题颜色
        when(data.theme){
            "绿意盎然"->{
                // A theme name that matches none of these branches sets no background, so a reused
                // row keeps its earlier swatch.
                bgColor.setBackgroundResource(com.zaldadex.core.R.mipmap.green_bg)
            }
            "紫气东来"->{
                bgColor.setBackgroundResource(com.zaldadex.core.R.mipmap.purper_bg)
            }
            "蓝天白云"->{
                bgColor.setBackgroundResource(com.zaldadex.core.R.mipmap.blue_bg)
            }
        }
    }
}
