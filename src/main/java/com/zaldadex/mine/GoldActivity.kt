/*
 * Shows a paged list of gold records with the current gold total and today's change, and reloads
 * from the first page on each resume and on each pull-to-refresh. initViews sets up the adapter
 * and the refresh listener, then observes goldBean. Every response appends its items to mTestList
 * and passes the whole list to the adapter. The fields page, page_size and total are shared
 * between the getIntegralList calls and the load-more check.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.mine.adapter.GoldAdapter
import com.zaldadex.mine.bean.EnergyParam
import com.zaldadex.mine.bean.IntegralList
import com.zaldadex.mine.databinding.ActivityGoldBinding
import com.zaldadex.mine.model.GoldViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_GOLD_ACTIVITY)
class GoldActivity : BaseActivity<ActivityGoldBinding, GoldViewModel>() {
    private var mTestAdapter: GoldAdapter? = null
    /**
     * Holds the rows from all loaded pages; each response extends it with plus, which builds a new
     * list every time.
     */
    private var mTestList: List<IntegralList>? = emptyList()
    /**
     * Updated from each response and defaulting to 1. onLoadMore uses it to decide whether another
     * page exists.
     */
    var total = 1
    var page = 1
    var page_size = 10

    override fun getLayoutID(): Int = R.layout.activity_gold

    override fun getViewModel(): GoldViewModel = ViewModelProviders.of(this).get(GoldViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.toolbarTitle.text="我的金币明细"
        refreshView()
        smartRefreshView()
        mViewModel.goldBean.observe(this) {
            if (it != null) {
                // A missing total becomes 1, so the next load-more check sees no further pages.
                total = it.data?.total ?: 1
                // Rows are appended rather than replaced, which is why both reload paths empty the
                // list before asking for page 1.
                it.data?.list?.forEach { index ->
                    mTestList = mTestList?.plus(index)
                }
                mTestAdapter?.setNewData(mTestList)
                mBinding.totalGold.text = it.data?.integral.toString()
                // If todayAddIntegral is null, the string template prints "null" after the label.
                mBinding.totalChange.text = "今日涨幅 ${it.data?.todayAddIntegral}"
            }
        }
    }

    private fun refreshView() {
        val mEmptyView = View.inflate(this, R.layout.empety_layout, null)
        mBinding.energyRecycle.layoutManager = LinearLayoutManager(this)
        mBinding.energyRecycle.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mTestAdapter = GoldAdapter()
        mBinding.energyRecycle.adapter = mTestAdapter
        mTestAdapter?.setEmptyView(mEmptyView)
    }

    private fun smartRefreshView() {
        mBinding.srlTest.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reset only happens when rows exist; on an empty list, page is left unchanged
                // and the request uses it as is.
                if (!mTestList.isNullOrEmpty()) {
                    page = 1
                    (mTestList as ArrayList<IntegralList>).clear()
                    mTestAdapter?.notifyDataSetChanged()
                }
                mViewModel.getIntegralList(this@GoldActivity, EnergyParam(page_size,page))
                // This ends the refresh animation once the request call returns, without waiting
                // for the observer.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With total 15 and page_size 10, the first load-more asks for page 2 (15 > 10);
                // the next one finds 15 <= 20 and stops with no more data.
                if (total <= page * page_size) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (total > page * page_size) {
                    page += 1
                    mViewModel.getIntegralList(this@GoldActivity, EnergyParam(page_size,page))
                    refreshLayout.finishLoadMore()
                }
            }
        })
    }

    val viewClick = View.OnClickListener { v ->
        when (v.id) {
            R.id.toolbar_back -> finish()
            R.id.gold_pay_bt -> { ARouter.getInstance().build("/mine/pay").withString("type","100005").navigation() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen resets to page 1 and empties the rows before fetching again, so
        // the figures are refreshed after the pay screen or any other screen closes.
        if (!mTestList.isNullOrEmpty()) {
            page = 1
            (mTestList as ArrayList<IntegralList>).clear()
            mTestAdapter?.notifyDataSetChanged()
        }
        mViewModel.getIntegralList(this, EnergyParam(page_size,page))
    }
}
