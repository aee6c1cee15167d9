/*
 * Shows a paged list of energy records and the user's total energy, and reloads from the first
 * page on each resume and on each pull-to-refresh. initViews sets up the list adapter and the
 * refresh listener, then observes energyBean. Each response appends its items to mTestList and
 * hands the whole list to the adapter. The fields page, page_size and total are shared by the
 * request calls and the load-more check. Each request sends the current page, and each response
 * updates total for the next check.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.adapter.EnergyAdapter
import com.zaldadex.mine.bean.EnergyDataList
import com.zaldadex.mine.bean.EnergyParam
import com.zaldadex.mine.databinding.ActivityEnergyBinding
import com.zaldadex.mine.model.EnergyViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_ENERGY_ACTIVITY)
class EnergyActivity : BaseActivity<ActivityEnergyBinding, EnergyViewModel>() {
    private var mTestAdapter: EnergyAdapter? = null
    /**
     * Holds the rows from every page loaded so far; it starts empty so the first plus call has a
     * list to extend.
     */
    private var mTestList: List<EnergyDataList>? = emptyList()
    /**
     * Row count from the latest response, falling back to 1 when the response has none; onLoadMore
     * compares it with page * page_size.
     */
    var total = 1
    var page = 1
    var page_size = 10

    override fun getLayoutID(): Int = R.layout.activity_energy

    override fun getViewModel(): EnergyViewModel = ViewModelProviders.of(this).get(EnergyViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.toolbarTitle.text="我的能量明细"
        refreshView()
        smartRefreshView()
        // The same observer handles the first page and every later page, so rows are always
        // appended; a page-1 reload must empty the list first or rows would repeat.
        mViewModel.energyBean.observe(this) {
            if (it != null) {
                total = it.data?.total ?: 1
                it.data?.list?.forEach { index ->
                    mTestList = mTestList?.plus(index)
                }
                mTestAdapter?.setNewData(mTestList)
                // toLong yields null when allEnergy is null, and that null is what is passed to
                // putLong.
                SPManager.putLong("allEnergy",it.data?.allEnergy?.toLong(),this)
                mBinding.totalEnergy.text = it.data?.allEnergy.toString()
            }
        }
    }

    private fun refreshView() {
        // The adapter shows this view whenever it holds no rows.
        val mEmptyView = View.inflate(this, R.layout.empety_layout, null)
        mBinding.energyRecycle.layoutManager = LinearLayoutManager(this)
        mBinding.energyRecycle.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mTestAdapter = EnergyAdapter()
        mBinding.energyRecycle.adapter = mTestAdapter
        mTestAdapter?.setEmptyView(mEmptyView)
    }

    private fun smartRefreshView() {
        mBinding.srlTest.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // When rows exist, paging restarts at 1 and the list is emptied before the
                // request, so the next response starts a fresh list.
                if (!mTestList.isNullOrEmpty()) {
                    page = 1
                    (mTestList as ArrayList<EnergyDataList>).clear()
                    mTestAdapter?.notifyDataSetChanged()
                }
                mViewModel.getEnergyList(this@EnergyActivity, EnergyParam(page_size,page))
                // This is called right after the request call returns, not from the observer.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With total 25 and page_size 10, page 1 moves to page 2 (25 > 10), then page 3
                // (25 > 20). At page 3, 25 <= 30, so the footer reports no more data.
                if (total <= page * page_size) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (total > page * page_size) {
                    page += 1
                    mViewModel.getEnergyList(this@EnergyActivity, EnergyParam(page_size,page))
                    refreshLayout.finishLoadMore()
                }
            }
        })
    }

    val viewClick = View.OnClickListener { v ->
        when (v.id) {
            R.id.toolbar_back -> finish()
            R.id.energy_pay_bt -> {
                ARouter.getInstance().build("/mine/pay").withString("type","100004").navigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen repeats the page-1 reset and reload, so the list and total
        // are fetched again.
        if (!mTestList.isNullOrEmpty()) {
            page = 1
            (mTestList as ArrayList<EnergyDataList>).clear()
            mTestAdapter?.notifyDataSetChanged()
        }
        mViewModel.getEnergyList(this, EnergyParam(page_size,page))
    }
}
