/*
 * Shows a paged ranking list for the "today" range with pull-to-refresh and load-more. initViews
 * sets up the adapter and the refresh listener, then observes todayBean, and initData asks the
 * view model for the first page. Each response updates total and page and appends its rows to
 * contactList, and the whole list is then handed to the adapter.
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
import com.zaldadex.mine.databinding.TodayFragmentBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 今日
 */
class TodayFragment : BasePageFragment<TodayFragmentBinding, TodayViewModel>() {
    companion object {
        fun newInstance() = TodayFragment()
    }
    private var mTestAdapter: RinkingAdapter? = null
    private var contactList: List<TodayBeanList>? = emptyList()
    /**
     * total and page are overwritten by each response, and page_size is sent with every request
     * and decides when paging stops.
     */
    var total = 1
    var page = 1
    var page_size = 10
    override fun getLayoutID(): Int = R.layout.today_fragment

    override fun getViewModel(): TodayViewModel? {
        return ViewModelProviders.of(this)[TodayViewModel::class.java]
    }

    override fun initViews(savedInstanceState: Bundle?) {
        refreshView()
        smartRefreshView()
        getMViewModel().todayBean.observe(viewLifecycleOwner, Observer { todayBean ->
            if (todayBean != null){
                // A missing total falls back to 1, so with page 1 and page_size 10 the next
                // load-more stops at once, because 1 <= 10.
                total = todayBean.data?.total ?: 1
                page = todayBean.data?.pageNum ?: page
                todayBean.data?.list?.forEach {
                    // plus returns a new list each time, so rows keep growing across pages until
                    // onRefresh empties them.
                    contactList = contactList?.plus(it)
                }
                mTestAdapter?.setNewData(contactList)
            }
        })
    }

    override fun initData() {
        super.initData()
        getMViewModel().getRanking(requireContext().applicationContext, TodayParam(page_size,page, "today"))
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
                    // Empties the stored rows before asking for page 1 again, so the reply starts
                    // a new list instead of extending the old one.
                    if (!contactList.isNullOrEmpty()) (contactList as ArrayList<TodayBeanList>).clear()
                    mTestAdapter?.notifyDataSetChanged()
                    page = 1
                    getMViewModel().getRanking(requireContext(),TodayParam(page_size,page, "today"))
                    refreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Paging ends once page*page_size covers total; for example, with total 25 and
                    // page 2 the check is 25 > 20, so page 3 is requested, and at page 3 the check
                    // is 25 <= 30, so it stops.
                    if (total <= page *  page_size){
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }else if (total > page * page_size){
                        // page is not advanced here; it changes only when the reply's pageNum is
                        // read in the observer.
                        getMViewModel().getRanking(requireContext(),TodayParam(page_size,page + 1, "today"))
                        refreshLayout.finishLoadMore()
                    }
                }
            })
        }
    }
}
