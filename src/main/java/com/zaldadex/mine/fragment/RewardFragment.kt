/*
 * Shows a paged list of reward records loaded through RewardViewModel, with pull-to-refresh and
 * load-more. onActivityCreated gets the view model, clears its kept value, asks for page 1, sets
 * up the list and the refresh listener, and then observes rewardInfo. Each answered page is
 * appended to contactList, and the whole list is handed to the adapter. The answer's total and
 * pageNum then decide whether load-more asks for another page. Refresh empties the list and asks
 * for page 1 again.
 */
package com.zaldadex.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldadex.mine.R
import com.zaldadex.mine.adapter.RewardAdapter
import com.zaldadex.mine.bean.RewardBean
import com.zaldadex.mine.bean.RewardParam
import com.zaldadex.mine.databinding.RewardFragmentBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 收益记录
 */
class RewardFragment : Fragment() {
    companion object {
        fun newInstance() = RewardFragment()
    }
    private lateinit var mViewModel: RewardViewModel
    var mBinding: RewardFragmentBinding? = null
    private var mTestAdapter: RewardAdapter? = null
    /**
     * Holds the rows of every answered page so far; each append through plus builds a new list
     * instead of changing this one.
     */
    private var contactList: List<RewardBean>? = emptyList()
    /**
     * Starts at 1, so before any answer the load-more check compares 1 with 1 * 10 and reports no
     * more data.
     */
    var total = 1
    var page = 1
    var page_size = 10
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = RewardFragmentBinding.inflate(inflater)
        return mBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(RewardViewModel::class.java)
        // A page kept from before the view was made again is dropped; the list starts at page 1.
        mViewModel.rewardInfo.value = null
        mViewModel.getRewardFindListPage(requireContext().applicationContext,RewardParam(page,page_size))
        refreshView()
        smartRefreshView()
        mViewModel.rewardInfo.observe(viewLifecycleOwner, Observer {rewardInfo->
            if (rewardInfo != null){
                // A missing total falls back to 1, which stops further loading; a missing pageNum
                // keeps the current page.
                total = rewardInfo.data?.total ?: 1
                page = rewardInfo.data?.pageNum ?: page
                rewardInfo.data?.list?.forEach {
                    contactList = contactList?.plus(it)
                }
                // The adapter always gets the full accumulated list, not just the new page.
                mTestAdapter?.setNewData(contactList)
            }
        })
    }
    private fun refreshView(){
        // Inflated with no parent; the adapter shows it while there are no rows.
        val emptyView = View.inflate(requireContext().applicationContext, R.layout.empety_layout, null)
        mBinding?.energyRecycle?.layoutManager = LinearLayoutManager(requireContext())
        mTestAdapter = RewardAdapter()
        mBinding?.energyRecycle?.adapter = mTestAdapter
        mTestAdapter?.setEmptyView(emptyView)
    }
    private fun smartRefreshView(){
        mBinding?.srlTest?.let {
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Rows are dropped before page 1 is asked for, so the new answer is not
                    // appended after the old rows.
                    if (!contactList.isNullOrEmpty()) (contactList as ArrayList<RewardBean>).clear()
                    mTestAdapter?.notifyDataSetChanged()
                    page = 1
                    mViewModel.getRewardFindListPage(requireContext(),RewardParam(page,page_size))
                    refreshLayout.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: with total 25 and page 2, 25 > 20 asks for page 3; after page 3 is
                    // answered, 25 <= 30 ends loading.
                    if (total <= page * page_size){
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }else if (total > page * page_size){
                        // page follows the answered page, so a failed request is asked again.
                        mViewModel.getRewardFindListPage(requireContext(),RewardParam(page + 1,page_size))
                        // The spinner stops as soon as the request is queued, before its answer
                        // arrives.
                        refreshLayout.finishLoadMore()
                    }
                }
            })
        }
    }
}
