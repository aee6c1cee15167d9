package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.mine.adapter.NewDiaryMessageAdapter
import com.zaldadex.mine.bean.EnergyParam
import com.zaldadex.mine.bean.NewDiaryMessageBean
import com.zaldadex.mine.databinding.ActivityNewDiaryMeaasgeBinding
import com.zaldadex.mine.model.NewDiaryMessageViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_DIARY_NEW_MESSAGE_ACTIVITY)
class NewDiaryMessageActivity :
    BaseActivity<ActivityNewDiaryMeaasgeBinding, NewDiaryMessageViewModel>() {

    private var mTestAdapter: NewDiaryMessageAdapter? = null

    /**
     * Starts as an immutable empty list; plus() returns a new list on each append, so this holds
     * whatever list the last append produced.
     */
    private var mTestList: List<NewDiaryMessageBean>? = emptyList()
    var total: Int = 1
    var page: Int = 1
    var page_size: Int = 10


    override fun getLayoutID(): Int = R.layout.activity_new_diary_meaasge


    override fun getViewModel(): NewDiaryMessageViewModel {
        return ViewModelProviders.of(this).get(NewDiaryMessageViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        mBinding.viewClick = viewClick

        //记得设置标题
        mBinding.toolbarTitle.text = "日记消息列表"

        //刷新界面
        refreshView()

        //刷新加载数据
        smartRefreshView()

        mViewModel.newDiaryMessageInfo.observe(this) {
            if (it != null) {
                // A response without data falls back to a total of 1, which keeps onLoadMore from
                // requesting further pages.
                total = it.data?.total ?: 1
                // Items are appended rather than replaced, so a refresh must empty the list first
                // or earlier pages appear twice.
                it.data?.list?.forEach { t ->
                    mTestList = mTestList?.plus(t)
                }
                mTestAdapter?.setNewData(mTestList)

            }

        }

    }


    /**
     * 刷新界面
     */
    private fun refreshView() {
        var emtpyView = View.inflate(this, R.layout.empety_layout, null)
        mBinding.energyRecycle.layoutManager = LinearLayoutManager(this)
        mTestAdapter = NewDiaryMessageAdapter()

        mBinding.energyRecycle.adapter = mTestAdapter
        mTestAdapter?.setEmptyView(emtpyView)
    }

    /**
     * 刷新加载数据
     */
    private fun smartRefreshView() {
        mBinding.srlTest.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                // Only a non-empty list is reset; an empty list keeps the current page number.
                if (!mTestList.isNullOrEmpty()) {
                    page = 1
                    (mTestList as ArrayList<NewDiaryMessageBean>).clear()
                    mTestAdapter?.notifyDataSetChanged()
                }
                //获取数据
                mViewModel.findUnReadDiaryMessage(
                    this@NewDiaryMessageActivity,
                    EnergyParam(page_size, page)
                )
                // Finishes the refresh animation immediately, before the request returns.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with total 25 and page_size 10, pages 1 and 2 load (25 > 10, 25 > 20),
                // then 25 < 30 stops, as does total equal to page * page_size.
                if (total <= (page * page_size)) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (total > (page * page_size)) {
                    page++
                    //获取数据
                    mViewModel.findUnReadDiaryMessage(
                        this@NewDiaryMessageActivity,
                        EnergyParam(page_size, page)
                    )
                    refreshLayout.finishLoadMore()
                }

            }
        })
    }


    override fun onResume() {
        super.onResume()
        // Resuming reloads from the first page, so the list is emptied first to avoid appending
        // onto old entries.
        if (!mTestList.isNullOrEmpty()) {
            page = 1
            (mTestList as ArrayList<NewDiaryMessageBean>).clear()
            mTestAdapter?.notifyDataSetChanged()
        }
        //获取数据
        mViewModel.findUnReadDiaryMessage(this, EnergyParam(page_size, page))

    }


    /**
     * 点击事件
     */
    val viewClick = View.OnClickListener {

        when (it.id) {
            //返回上一级
            R.id.toolbar_back -> finish()
        }
    }
}
