/*
 * Shows each Label as one pop_item row, putting its label text in the name view and setting
 * whether that view is enabled from the item's isCheck flag.
 */
package com.zaldadex.core.base.utils

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.core.R
import com.zaldadex.core.base.bean.Label

class PopAdapter(data: MutableList<Label>? = null) :
    BaseQuickAdapter<Label, BaseViewHolder>(R.layout.pop_item,data) {
    override fun convert(helper: BaseViewHolder?, item: Label?) {
        helper?.setText(R.id.name,item?.label)
        // A null item or a null isCheck counts as unchecked, so the view is disabled.
        helper?.getView<TextView>(R.id.name)?.isEnabled = item?.isCheck == true
    }
}
