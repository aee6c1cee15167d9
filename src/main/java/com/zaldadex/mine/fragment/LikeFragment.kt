/*
 * Shows a paged list of like records for the type, date and id given at construction, loading them
 * through LikeViewModel and its likeInfo live data. The three values are also kept in arguments
 * and read back in onActivityCreated before the first page is requested. Each reply's items are
 * appended to contactList, and the full list is handed to the adapter. Pull-up asks for the next
 * page while total exceeds page * page_size. Pull-down empties the rows and starts again from page
 * 1.
 */
package com.zaldadex.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldadex.mine.R
import com.zaldadex.mine.adapter.LikeAdapter
import com.zaldadex.mine.bean.LikeInfoBean
import com.zaldadex.mine.bean.LikeParam
import com.zaldadex.mine.databinding.LikeFragmentBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * All three filters default to empty strings, which is also what newInstance passes.
 */
class LikeFragment( private var type: String = "",private var date: String = "",
                  private var id: String = ""): Fragment() {
    init {
        // Kept as arguments too, which the fragment made again after a recreation gets back.
        arguments = Bundle().apply { putString("type", type); putString("date", date); putString("id", id) }
    }
    private lateinit var mViewModel: LikeViewModel
    var mBinding: LikeFragmentBinding ?= null
    private var mTestAdapter: LikeAdapter? = null
    // 点赞记录列表
    private var contactList: List<LikeInfoBean> = emptyList()
    var total = 1
    var page = 1
    var page_size = 10

    companion object {
        fun newInstance() = LikeFragment("","","")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LikeFragmentBinding.inflate(inflater)
        return mBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getString with a default keeps the current value when a key is absent from the
        // arguments.
        arguments?.run { type = getString("type", type); date = getString("date", date); id = getString("id", id) }
        // ViewModelProvider(this) ties the view model to the fragment rather than to its view, so
        // its last value can outlive a rebuilt view, hence the reset below.
        mViewModel = ViewModelProvider(this).get(LikeViewModel::class.java)
        // A view made again starts over: the kept rows and page go, and so does the kept value.
        mViewModel.likeInfo.value = null
        contactList = emptyList()
        page = 1
        // The first page is requested before the observer is attached; LiveData hands its latest
        // value to an observer once it becomes active, so an early reply still reaches the list.
        mViewModel.getPraiseRecords(requireContext().applicationContext, LikeParam(page,page_size,type,id,date))
        refreshView()
        smartRefreshView()
        // Replies append rather than replace, so pages accumulate until pull-down clears
        // contactList.
        mViewModel.likeInfo.observe(viewLifecycleOwner) {  like ->
            if (like != null) {
                // A missing total falls back to 1.
                total = like.data?.total ?: 1
                // A null list leaves the rows as they are, but total is still updated and the
                // adapter gets the current list again.
                val likeList = like.data?.list as ArrayList<LikeInfoBean>?
                if (likeList != null) {
                    for (item in likeList) {
                        contactList = contactList + item
                    }
                }
                mTestAdapter?.setNewData(contactList)
            }
        }



    }


    /**
     * Sets up the list, its adapter and the empty-state view; unlike the friend list, rows here
     * have no click handling.
     */
    private fun refreshView() {
        val emptyView = View.inflate(requireContext().applicationContext, R.layout.empety_layout,null)
        mBinding?.energyRecycle?.layoutManager = LinearLayoutManager(requireContext())

        mTestAdapter = LikeAdapter()
        mBinding?.energyRecycle?.adapter = mTestAdapter

        mTestAdapter?.setEmptyView(emptyView)


    }

    private fun smartRefreshView() {
        mBinding?.srlTest?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 已加载全部数据时不再加载，否则加载下一页
                if (total <= page * page_size) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (total > page * page_size){

                    page++
                    mViewModel.getPraiseRecords(requireContext(),LikeParam(page,page_size,type,id,date))
                    // Closed right after the asynchronous request is enqueued, before its reply
                    // arrives.
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 刷新，重新置为第一页
                if (contactList.isNotEmpty()) {
                    (contactList as ArrayList).clear()
                    mTestAdapter?.notifyDataSetChanged()
                }
                page = 1
                // Requests page 1 directly, the value page was just set to, using the same type,
                // id and date filters.
                mViewModel.getPraiseRecords(requireContext(), LikeParam(1,page_size,type,id,date))
                refreshLayout.finishRefresh()
            }
        })
    }
}
