/*
 * Shows a paged list of encourage records in a pull-to-refresh list. When the activity is created,
 * it reads type, date and id back from the arguments, asks EncourageViewModel for page 1 and
 * observes its LiveData. Each response is appended to contactList, and the whole list goes to the
 * adapter. Load-more raises page and asks again while total exceeds what earlier pages cover.
 * Refresh empties the list and starts again at page 1.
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
import com.zaldadex.mine.adapter.EncourageAdapter
import com.zaldadex.mine.bean.EncourageBean
import com.zaldadex.mine.bean.LikeParam
import com.zaldadex.mine.databinding.EncourageFragmentBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class EncourageFragment(private var type: String = "", private var date: String = "", private var id: String = "") : Fragment() {
    init {
        // Kept as arguments too, which the fragment made again after a recreation gets back.
        arguments = Bundle().apply { putString("type", type); putString("date", date); putString("id", id) }
    }

    private lateinit var mViewModel: EncourageViewModel
    private var mTestAdapter: EncourageAdapter? = null
    var mBinding: EncourageFragmentBinding? = null
    /**
     * Record count reported by the server. It stays 1 until a response arrives, or when a response
     * has no data.
     */
    var total: Int = 1
    var page: Int = 1
    var page_size: Int = 10
    /**
     * Gathers the items of every page received. The adapter is always given this whole list.
     */
    private var contactList: List<EncourageBean>? = listOf()

    companion object {
        fun newInstance(): EncourageFragment {
            return EncourageFragment("", "", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = EncourageFragmentBinding.inflate(inflater)
        return mBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved arguments win over the constructor values, which are empty when the system
        // recreates the fragment without constructor arguments.
        arguments?.run { type = getString("type", type); date = getString("date", date); id = getString("id", id) }
        // Scoped to this fragment, so the ViewModel and its LiveData outlive a configuration
        // change.
        mViewModel = ViewModelProvider(this).get(EncourageViewModel::class.java)
        mViewModel.getEncourageRecords(
            requireContext().applicationContext,
            LikeParam(page, page_size, type, id, date)
        )
        refreshView()
        smartRefreshView()
        // The LiveData starts as null, and the null check skips that value. After that, each
        // posted response is appended.
        mViewModel.encourageInfo.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                this.total = it.data?.total ?: 1
                it.data?.list?.forEach { content ->
                    contactList = contactList?.plus(content)
                }
                mTestAdapter?.setNewData(contactList)
            }
        })
    }

    private fun refreshView() {
        // Shown by the adapter while it has no items.
        val view: View = View.inflate(requireContext().applicationContext, R.layout.empety_layout, null)
        mBinding?.energyRecycle?.layoutManager =
            LinearLayoutManager(requireContext())
        mTestAdapter = EncourageAdapter()
        mBinding?.energyRecycle?.adapter = mTestAdapter
        mTestAdapter?.setEmptyView(view)
    }

    private fun smartRefreshView() {
        mBinding?.srlTest?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example with total 25 and page_size 10: page 1 covers 10 and page 2 covers 20,
                // so two more pages load. At page 3, the 30 covered reach past 25, so no more data
                // is signalled.
                if (total <= page * page_size) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    if (total > page * page_size) {
                        page += 1
                        mViewModel.getEncourageRecords(
                            requireContext(),
                            LikeParam(page, page_size, type, id, date)
                        )
                        // Ends the loading indicator once the request is queued, not when its
                        // response comes.
                        refreshLayout.finishLoadMore()
                    }
                }

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing empties the list in place, so the next response starts the list over
                // from its first item, and the refresh asks again for page 1.
                if (!contactList.isNullOrEmpty()) {
                    (contactList as ArrayList<EncourageBean>).clear()
                    mTestAdapter?.notifyDataSetChanged()
                }
                page = 1
                mViewModel.getEncourageRecords(requireContext(), LikeParam(page, page_size, type, id, date))
                refreshLayout.finishRefresh()
            }
        })
    }
}
