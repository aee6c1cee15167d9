/*
 * Lists three theme names in a RecyclerView and lets the user select at most one of them by
 * tapping. A tap on the selected row clears it. The choice exists only in the isCheck flags of the
 * ThemeBean objects held in mTestList. The click handler changes those flags and then redraws
 * every row with notifyDataSetChanged.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.mine.adapter.ThemeAdapter
import com.zaldadex.mine.bean.ThemeBean
import com.zaldadex.mine.databinding.ActivityThemeBinding
import com.zaldadex.mine.model.ThemeViewModel
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_THEME_ACTIVITY)
class ThemeActivity: BaseActivity<ActivityThemeBinding, ThemeViewModel>()  {


    override fun getLayoutID(): Int {
        return R.layout.activity_theme
    }

    override fun getViewModel(): ThemeViewModel {
        return ViewModelProviders.of(this).get(ThemeViewModel::class.java)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.toolbarTitle.text = "切换主题"
        mBinding.viewClick = viewClick
        // This must run before the list is filled, because it creates mTestAdapter; if the order
        // were swapped, the safe call to setNewData would do nothing.
        refreshView()
        mTestList?.add(ThemeBean("绿意盎然"))
        mTestList?.add(ThemeBean("紫气东来"))
        mTestList?.add(ThemeBean("蓝天白云"))
        // The click handler looks rows up in mTestList by adapter position, so the adapter has to
        // show this list in the same order.
        mTestAdapter?.setNewData(mTestList)

    }

    val viewClick = View.OnClickListener { v ->
        when (v.id) {
            //退出
            R.id.toolbar_back -> {
                finish()
            }
        }
    }
    /**
     * Requests dark status-bar icons and system-window insets, then keeps the bar in the inherited
     * immersionBar field.
     */
    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true)
        bar.fitsSystemWindows(true)
        bar.init()
        immersionBar = bar
    }

    private fun refreshView() {
        // The adapter shows this view whenever its list is empty.
        val emptyView = View.inflate(this, R.layout.empety_layout, null)
        mBinding.energyRecycle.layoutManager = LinearLayoutManager(this)
        mTestAdapter = ThemeAdapter()
        mBinding.energyRecycle.adapter = mTestAdapter
        mTestAdapter?.setEmptyView(emptyView)
        // A tap on a checked row clears only that row. A tap on any other row checks it and
        // unchecks every other row. For example, if row 0 is checked and row 2 is tapped, row 0
        // becomes false, row 1 false and row 2 true.
        mTestAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mTestList?.get(position)?.isCheck == true){
                mTestList?.get(position)?.isCheck = false
                mTestAdapter?.notifyDataSetChanged()
            }else{
                mTestList?.get(position)?.isCheck = true
                mTestList?.forEachIndexed { index, data ->
                    data?.isCheck = index == position
                }
                mTestAdapter?.notifyDataSetChanged()
            }
        }
    }
    private var mTestAdapter: ThemeAdapter? = null
    private var mTestList:ArrayList<ThemeBean> = ArrayList()
}
