/*
 * Lists incoming friend applications with pull-to-refresh and load-more paging. initViews fetches
 * the first page, sets up the adapter with an empty view, and observes applyBean. Each emission
 * stores the server total and appends the page's items to mTestList before handing it to the
 * adapter. Refresh clears the list and refetches, while load more advances page only while items
 * remain beyond what has been requested.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.mine.adapter.ApplyAdapter
import com.zaldadex.mine.bean.ApplyBeanData
import com.zaldadex.mine.bean.FriendApplyParam
import com.zaldadex.mine.databinding.ActivityMoreApplyBinding
import com.zaldadex.mine.model.MoerApplyViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_FRIEND_APPLY_ACTIVITY)
class MoreApplyActivity : BaseActivity<ActivityMoreApplyBinding, MoerApplyViewModel>() {
    private var mTestAdapter: ApplyAdapter? = null
    /**
     * Defaults to 1 until a response arrives, so a load-more before the first reply sees 1 <= 1 *
     * 10 and reports no more data.
     */
    var total = 1
    var page = 1
    var page_size = 10
    private var mTestList: List<ApplyBeanData>? = emptyList()
    val viewClick: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> {
                finish()
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_more_apply
    }

    override fun getViewModel(): MoerApplyViewModel {
        return ViewModelProviders.of(this).get(MoerApplyViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.toolbarTitle.text = "好友申请"
        mBinding.viewClick = viewClick
        mViewModel.getUserApplyList(this, FriendApplyParam(page_size, 1))
        refreshView()
        smartRefreshView()
        mViewModel.applyBean.observe(this, Observer {
            if (it != null) {
                // A missing total falls back to 1, which leaves load-more reporting no further
                // pages.
                this.total = it.data?.total ?: 1
                it.data?.list?.forEach {
                    mTestList = mTestList?.plus(it)
                }
                mTestAdapter?.setNewData(mTestList)
            }
        })
    }

    private fun refreshView() {
        val view: View = View.inflate(this, R.layout.empety_layout, null)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mTestAdapter = ApplyAdapter()
        mBinding.recyclerView.setAdapter(mTestAdapter)
        mTestAdapter?.setEmptyView(view)

    }

    private fun smartRefreshView() {
        mBinding.srlTest.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (!mTestList.isNullOrEmpty()) {
                    page = 1
                    (mTestList as ArrayList<ApplyBeanData>).clear()
                    mTestAdapter?.notifyDataSetChanged()
                }
                mViewModel.getUserApplyList(this@MoreApplyActivity, FriendApplyParam(page_size, page))
                // The refresh indicator is closed right after the request is issued, without
                // waiting for the reply.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: total 25, page_size 10. At page 2, 20 < 25, so page 3 is requested; at
                // page 3, 30 >= 25, so the footer shows no more data.
                if (total <= page * page_size) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (total > page * page_size) {
                    page += 1
                    mViewModel.getUserApplyList(this@MoreApplyActivity, FriendApplyParam(page_size, page))
                    refreshLayout.finishLoadMore()
                }
            }
        })
    }

}
