/*
 * Binds each VipBeanData into an item_vip row, filling the code and pay views from its spec and
 * price and setting the tv_isCheck view's enabled state from isCheck.
 */
package com.zaldadex.login.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.login.R
import com.zaldadex.login.ui.model.VipBeanData

/**
 *
 * <pre>
 *     desc   : vip 页面
 * </pre>
 */
class VipAdapter : BaseQuickAdapter<VipBeanData, BaseViewHolder> {


    constructor(data: MutableList<VipBeanData>) : super(R.layout.item_vip, data) {}


    constructor() : super(R.layout.item_vip) {}


    override fun convert(helper: BaseViewHolder, data: VipBeanData?) {
        val tvIsCheck: TextView = helper.getView(R.id.tv_isCheck)
        helper.setText(R.id.code, data?.spec)
        helper.setText(R.id.pay, "¥" + data?.price)
        // The view is enabled only when isCheck is exactly true, so a null item or a null flag
        // leaves it disabled.
        tvIsCheck.isEnabled = data?.isCheck == true
    }
}
