/*
 * Binds one diary day per row: it shows the date and the praise and encourage totals, and taps on
 * either total open the "/mine/record/list" route. The "more" view opens an attached popup for the
 * day. The row also fills a nested vertical list of that day's entries through
 * DiaryItemItemAdapter. The constructor's id, userImage and nickname are passed unchanged to the
 * route and the popup, and isVisiable is handed to the nested adapter.
 */
package com.zaldadex.mine.adapter

import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.core.base.bean.FirstListData
import com.zaldadex.mine.R
import com.zaldadex.mine.pop.HorizontalAttachPopup
import com.lxj.xpopup.XPopup

class DiaryItemAdapter(layoutId: Int, data: List<FirstListData>?, isVisiable: Boolean? = false,var id:String?=null,var userImage:String?=null,var nickname:String?=null) :
    DiaryQuickAdapter<FirstListData>(layoutId, data) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_diary
    }
    /**
     * Mutable, and each bind reads it when it builds the nested adapter, so a change affects only
     * rows bound afterwards.
     */
    var isVisiable = isVisiable
    override fun convert(helper: BaseViewHolder?, item: FirstListData?) {
        val date=helper?.itemView?.findViewById<TextView>(R.id.date)
        val like=helper?.itemView?.findViewById<TextView>(R.id.like)
        val encourage=helper?.itemView?.findViewById<TextView>(R.id.encourage)
        // A null count is rendered by the string template as the text "null", for example
        // "点赞(null)".
        like?.text="点赞(${item?.allPraiseCount})"
        encourage?.text="鼓励(${item?.allEncourageCount})"
        date?.text=item?.date
        like?.setOnClickListener {
            // Both counter routes carry the same type, date and id. They differ only in
            // isEncourageCount, "0" for praise and "1" for encourage.
            ARouter.getInstance().build("/mine/record/list").withString("type", "diary").withString("date",item?.date).withString("id", id).withString("isEncourageCount","0").navigation()
        }
        encourage?.setOnClickListener {
            ARouter.getInstance().build("/mine/record/list").withString("type", "diary").withString("date",item?.date).withString("id", id).withString("isEncourageCount","1").navigation()
        }
        val more=helper?.itemView?.findViewById<TextView>(R.id.more)
        more?.setOnClickListener {
            XPopup.Builder(mContext).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .atView(more)
                    .asCustom(HorizontalAttachPopup(mContext,item,id,userImage,nickname)).show()
        }
        // A new layout manager and nested adapter are built on every bind, so a recycled row never
        // shows the previous day's entries.
        val recyclerView = helper?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager
        val diaryItemItemAdapter =
                DiaryItemItemAdapter(R.layout.item_item_diary,item?.list,isVisiable)
        // position indexes item.list, the same list the nested adapter was given, so the toast
        // reads the tapped entry's diaryDate.
        diaryItemItemAdapter?.setOnItemChildClickListener { adapter, view, position ->
            Toast.makeText(mContext, item?.list?.get(position)?.diaryDate, Toast.LENGTH_SHORT)
                    .show()
        }
        recyclerView?.adapter = diaryItemItemAdapter
    }
}
