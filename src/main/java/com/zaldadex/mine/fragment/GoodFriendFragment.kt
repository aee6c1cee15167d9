/*
 * Shows a paged list of friends that is filtered by the text in the phone field and loaded through
 * GoodFriendViewModel. Replies arrive through goodFriendBean. Their items are appended to
 * contactList, and the whole list is handed to the adapter. Pull-up uses page and total to decide
 * whether to ask for the next page. Typing or pull-down empties the kept rows and asks again from
 * page 1, so the next reply starts a fresh list. Tapping a row opens a detail route with that
 * row's id.
 */
package com.zaldadex.mine.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BasePageFragment
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.R
import com.zaldadex.mine.adapter.GoodFriendAdapter
import com.zaldadex.mine.bean.GoodFriendListBean
import com.zaldadex.mine.bean.GoodFriendParam
import com.zaldadex.mine.databinding.FragmentGoodFriendBinding
import com.zaldadex.mine.model.GoodFriendViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class GoodFriendFragment : BasePageFragment<FragmentGoodFriendBinding, GoodFriendViewModel>() {
    private var mTestAdapter: GoodFriendAdapter? = null

    // 好友列表
    private var contactList: List<GoodFriendListBean> = emptyList()
    /**
     * Item count from the last reply, or 1 when the reply gives none; compared with page *
     * page_size to decide whether more pages remain.
     */
    var total = 1
    /**
     * The page most recently requested; typing and pull-down set it back to 1 before asking again.
     */
    var page = 1
    var page_size = 10

    override fun getLayoutID(): Int  = R.layout.fragment_good_friend

    override fun getViewModel(): GoodFriendViewModel = ViewModelProviders.of(this).get(GoodFriendViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        refreshView()
        smartRefreshView()
        // Each reply is appended rather than replacing, so successive pages build up one list;
        // only the clearing in onTextChanged and onRefresh starts it over.
        mViewModel.goodFriendBean.observe(viewLifecycleOwner) {  bean ->
            if (bean != null) {
                total = bean.data?.total ?: 1
                // A null list adds no rows, but total is still taken from the reply and the
                // adapter is still given the current list.
                val friendList = bean.data?.list as ArrayList<GoodFriendListBean>?
                if (friendList != null) {
                    for (item in friendList) {
                        contactList = contactList + item
                    }
                }
                mTestAdapter?.setNewData(contactList)
            }
        }
        mBinding?.phoneEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            // Every change to the text empties the shown rows and asks for the first page of ten
            // matching the new text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (contactList.isNotEmpty()) {
                    (contactList as ArrayList).clear()
                    mTestAdapter?.notifyDataSetChanged()
                }
                // A later load-more goes on from page 1 with the same text.
                page = 1
                // Page size and page are written as 10 and 1 here, the same values page_size and
                // page hold after the reset above.
                mViewModel.getUserFriendsList(context!!.applicationContext, GoodFriendParam(
                    10,
                    1,
                    s.toString()
                ))
            }
            override fun afterTextChanged(s: Editable?) {
            }
        }) }


    override fun initData() {
        super.initData()
        // The first, unfiltered page is requested only when a non-blank token is stored; otherwise
        // the list stays on its empty view.
        val token = SPManager.getString("token",requireContext())
        if (!token.isNullOrBlank()) {
            mViewModel.getUserFriendsList(requireContext().applicationContext, GoodFriendParam(10, 1,""))
        }
    }
    private fun refreshView() {
        val emptyView = View.inflate(requireContext().applicationContext, R.layout.empety_layout,null)
        mBinding?.energyRecycle?.layoutManager = LinearLayoutManager(requireContext())

        mTestAdapter = GoodFriendAdapter()
        mBinding?.energyRecycle?.adapter = mTestAdapter

        mTestAdapter?.setEmptyView(emptyView)
        // The row's id is read from contactList at the clicked position, with 0 sent when the row
        // has no id.
        mTestAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/mine/commend/detail").withLong("id",contactList?.get(position)?.id ?: 0).navigation()
        }

    }
    private fun smartRefreshView() {
        mBinding?.srlTest?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Example with total 25 and page_size 10: page 1 gives 25 > 10, so page 2 is
            // requested; then 25 > 20, so page 3 is requested; then 25 <= 30 ends loading with no
            // more data.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 已加载全部数据时不再加载，否则加载下一页
                if (total <= page * page_size) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (total > page * page_size){

                    page++
                    mViewModel.getUserFriendsList(requireContext(),  GoodFriendParam(page_size,page,mBinding?.phoneEt?.text.toString()))
                    // The load-more indicator is closed as soon as the request is issued, not when
                    // its reply arrives.
                    refreshLayout.finishLoadMore()
                }
            }

            // Rows are cleared before the request so the observer's append starts again from page
            // 1, still filtered by the current phone text.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 刷新，重新置为第一页
                if (contactList.isNotEmpty()) {
                    (contactList as ArrayList).clear()
                    mTestAdapter?.notifyDataSetChanged()
                }
                page = 1
                mViewModel.getUserFriendsList(requireContext(), GoodFriendParam(10,page,mBinding?.phoneEt?.text.toString()))
                refreshLayout.finishRefresh()
            }
        })
    }

    companion object {
        fun newInstance() = GoodFriendFragment()
    }
}
