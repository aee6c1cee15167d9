/*
 * Fetches the user's test results for the id extra page by page and flattens each result into one
 * text row. Pull to refresh starts again at page 1. Load more asks for the next page only while
 * the server's total exceeds what the loaded pages of ten can hold.
 */
package com.zaldadex.endofrest

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.FindUserTestPagerParam
import com.zaldadex.endofrest.viewModel.answer
import com.zaldadex.service.RetrofitUtil

/**
 * 历史评估: the user's results in the section id, newest first, ten a page.
 */
@Route(path = RouterManager.Activities.HISTORY_ASSESSMENT_ACTIVITY)
class HistoryAssessmentActivity : AppCompatActivity() {
    /**
     * The adapter holds this same list, so rows change by mutating it and then calling
     * notifyDataSetChanged.
     */
    private val records = ArrayList<String>()
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * Set when a request starts, not when its response returns.
     */
    private var page = 1
    private var total = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_assessment)
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, records)
        findViewById<ListView>(R.id.history_list).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.srl_test).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                load(1)
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with a total of 25 after page 2, 25 > 20 holds, so page 3 loads. After
                // page 3, 25 > 30 fails, so the no-more-data state is shown.
                if (total > page * 10) {
                    load(page + 1)
                    refreshLayout.finishLoadMore()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
        load(1)
    }

    private fun load(pageNo: Int) {
        page = pageNo
        RetrofitUtil.retrofit.create(MainApi::class.java)
            .questionsTypeFindUserTestPage(SPManager.getString("token", this), FindUserTestPagerParam(pageNo, 10, intent.getStringExtra("id")))
            .answer { info ->
                if (pageNo == 1) records.clear()
                // Page 1 clears the rows first, so a refresh replaces them rather than appending.
                // A missing data block sets total to 0, which stops further load-more requests.
                total = info.data?.total ?: 0
                info.data?.list?.forEach { records.add("${it.title}  得分 ${it.score}\n${it.result}\n${it.createTime}") }
                adapter.notifyDataSetChanged()
            }
    }
}
