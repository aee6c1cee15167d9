/*
 * Shows background music in a pull-to-refresh list backed by MusicViewModel. onResume,
 * pull-to-refresh and load-more each request a page. The findBackgroundMusicInfo observer appends
 * the returned items to mTestList and resets the adapter data. page, page_size and total are
 * shared between these paths to decide whether more pages exist. Tapping a row saves its url under
 * "musicUrl", closes the screen and posts ChangeMusic with the row's title over RxBus.
 */
package com.zaldadex.endofrest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.ChangeMusic
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.adapter.MusicAdapter
import com.zaldadex.endofrest.databinding.ActivityMusicBinding
import com.zaldadex.endofrest.model.FindBackgroundMusicBean
import com.zaldadex.endofrest.model.FindBackgroundMusicParam
import com.zaldadex.endofrest.viewModel.MusicViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MUSIC_ACTIVITY)
class MusicActivity : BaseActivity<ActivityMusicBinding, MusicViewModel>() {
    private var mTestAdapter: MusicAdapter? = null

    /**
     * The observer replaces this reference with a new list for each appended item, so the adapter
     * always receives the current list through setNewData.
     */
    private var mTestList: ArrayList<FindBackgroundMusicBean>? = ArrayList()

    /**
     * Total item count reported by the server. It defaults to 1 until a response arrives, and
     * load-more compares it against page * page_size.
     */
    var total: Int = 1
    var page = 1
    var page_size = 10

    /**
     * 点击事件
     */
    val viewClick: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.toolbar_back ->
                finish()
        }

    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.toolbarTitle.text = "更换音乐"
        mBinding.viewClick = viewClick
        refreshView()
        smartRefreshView()
        // A row is checked when its index, as a string, equals the saved "musicPosition". A stored
        // "2" checks the third row.
        if (!SPManager.getString("musicPosition", this).isNullOrEmpty()) {
            mTestList?.forEachIndexed { index, findBackgroundMusicBean ->
                findBackgroundMusicBean.check = SPManager.getString("musicPosition", this) == "$index"
            }
        }
        mTestAdapter?.setNewData(mTestList)
        mViewModel.findBackgroundMusicInfo.observe(this, Observer {
            it?.let {
                // A response without a total falls back to 1, which makes the next load-more
                // report no more data.
                total = it.data?.total ?: 1
                it.data?.list?.forEach { t ->
                    if (SPManager.getString("musicUrl", this) == t.url) {
                        t.check = true
                    }
                    mTestList = mTestList?.plus(t) as ArrayList<FindBackgroundMusicBean>?
                }
                mTestAdapter?.setNewData(mTestList)
            }
        })
    }

    override fun getLayoutID(): Int
        = R.layout.activity_music


    override fun onResume() {
        super.onResume()
        // Returning to the screen resets to page 1 and clears the old rows, so the reloaded first
        // page is not appended after them.
        if (!mTestList.isNullOrEmpty()) {
            page = 1
            mTestList!!.clear()
            mTestAdapter?.notifyDataSetChanged()
        }
        // The first argument is the "id" intent extra parsed with toLong. A missing extra gives
        // null, and non-numeric text throws NumberFormatException.
        mViewModel.backgroundFindBackgroundMusicPage(
            this,
            FindBackgroundMusicParam(intent.getStringExtra("id")?.toLong(), page.toLong())
        )
    }


    override fun getViewModel(): MusicViewModel
        = ViewModelProviders.of(this).get(MusicViewModel::class.java)


    private fun refreshView() {

        // Inflated without a parent and set as the adapter's empty view, so it shows while the
        // list has no rows.
        val view = View.inflate(this, R.layout.empety_layout, null)
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this@MusicActivity)
        mBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this@MusicActivity,
                DividerItemDecoration.VERTICAL
            )
        )
        mTestAdapter = MusicAdapter()
        mBinding.recyclerView.adapter = mTestAdapter
        mTestAdapter?.emptyView = view
        ///   点击事件
        mTestAdapter?.setOnItemClickListener { _, _, position ->
            SPManager.putString("musicUrl", mTestList?.get(position)?.url, this@MusicActivity)

            this.finish()
            RxBus.getInstance().post(ChangeMusic(mTestList?.get(position)?.title))
        }
    }


    private fun smartRefreshView() {
        mBinding.srlTest.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //    数据清理
                if (!mTestList.isNullOrEmpty()) {
                    page = 1
                    mTestList!!.clear()
                    mTestAdapter?.notifyDataSetChanged()
                }
                mViewModel.backgroundFindBackgroundMusicPage(
                    this@MusicActivity,
                    FindBackgroundMusicParam(page_size.toLong(), page.toLong())
                )
                // Refresh is marked finished right after the request is sent, not when its data
                // arrives.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With total 25 and page_size 10: page 1 gives 10 < 25, so page 2 loads. Page 2
                // gives 20 < 25, so page 3 loads. Page 3 gives 30 ≥ 25, so loading reports no more
                // data.
                if (total <= page * page_size) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (total > page * page_size) {
                    page++
                    mViewModel.backgroundFindBackgroundMusicPage(
                        this@MusicActivity,
                        FindBackgroundMusicParam(page_size.toLong(), page.toLong())
                    )
                    // The load-more spinner stops as soon as the request is sent; the new rows
                    // appear later through the observer.
                    refreshLayout.finishLoadMore()
                }
            }
        })

    }

}
