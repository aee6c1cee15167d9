/*
 * Shows the cumulative ranking list, asking for scope "all" one page at a time. The binding and
 * view model come from BasePageFragment through getMBinding and getMViewModel. initViews sets up
 * the list and the refresh listener, then observes todayBean and appends each answered page to
 * contactList. initData asks for the first page. Refresh clears the rows and asks for page 1
 * again, and load-more asks for page + 1 while total exceeds the rows covered so far.
 */
package com.zaldadex.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldadex.core.base.BasePageFragment
import com.zaldadex.mine.R
import com.zaldadex.mine.adapter.RinkingAdapter
import com.zaldadex.mine.bean.TodayBeanList
import com.zaldadex.mine.bean.TodayParam
import com.zaldadex.mine.databinding.TotalFragmentBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 累计
 */
class TotalFragment :  BasePageFragment<TotalFragmentBinding, TotalViewModel>(){
    companion object {
        fun newInstance() = TotalFragment()
    }
    private var mTestAdapter: RinkingAdapter? = null
    /**
     * Holds the rows of all answered pages; each append through plus makes a new list.
     */
    private var contactList: List<TodayBeanList>? = emptyList()
    var total = 1
    var page = 1
    var page_size = 10
    override fun getLayoutID(): Int = R.layout.total_fragment

    override fun getViewModel(): TotalViewModel? {
        return ViewModelProviders.of(this)[TotalViewModel::class.java]
    }

    override fun initViews(savedInstanceState: Bundle?) {
        refreshView()
        smartRefreshView()
        getMViewModel().todayBean.observe(viewLifecycleOwner, Observer { todayBean ->
            if (todayBean != null){
                // A missing total becomes 1, which stops load-more; a missing pageNum keeps the
                // current page.
                total = todayBean.data?.total ?: 1
                page = todayBean.data?.pageNum ?: page
                todayBean.data?.list?.forEach {
                    contactList = contactList?.plus(it)
                }
                // The adapter is given the whole accumulated list each time.
                mTestAdapter?.setNewData(contactList)
            }
        })
    }

    override fun initData() {
        super.initData()
        // TodayParam takes the page size first, then the page number, then the scope.
        getMViewModel().getRanking(requireContext().applicationContext, TodayParam(page_size,page, "all"))
    }
    private fun refreshView(){
        val emptyView = View.inflate(requireContext().applicationContext, R.layout.empety_layout, null)
        getMBinding()?.energyRecycle?.layoutManager = LinearLayoutManager(requireContext())
        mTestAdapter = RinkingAdapter()
        getMBinding()?.energyRecycle?.adapter = mTestAdapter
        mTestAdapter?.setEmptyView(emptyView)
    }
    private fun smartRefreshView(){
        getMBinding()?.srlTest?.let {
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The old rows are removed in place so that the fresh page 1 is not appended
                    // to them.
                    if (!contactList.isNullOrEmpty()) (contactList as ArrayList<TodayBeanList>).clear()
                    mTestAdapter?.notifyDataSetChanged()
                    page = 1
                    // Re-requests page 1.
                    getMViewModel().getRanking(requireContext(),TodayParam(page_size,page, "all"))
                    refreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: with total 15 and page 1, 15 > 10 asks for page 2; after that, 15
                    // <= 20 reports no more data.
                    if (total <= page *  page_size){
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }else if (total > page * page_size){
                        // page follows the answered page, so a failed request is asked again.
                        getMViewModel().getRanking(requireContext(),TodayParam(page_size,page + 1, "all"))
                        // Finishes right after queuing the request; the rows appear later, when
                        // the observer runs.
                        refreshLayout.finishLoadMore()
                    }
                }
            })
        }
    }
}
