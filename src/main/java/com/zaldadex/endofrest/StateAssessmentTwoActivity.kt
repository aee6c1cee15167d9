/*
 * Shows one category's question types as a paged, two-column list and sends each tap to a check
 * for earlier answers, to a coin payment screen or to a VIP payment screen. onResume and
 * pull-to-refresh empty listData and ask the view model for page 1. Load-more asks for the next
 * page while total is larger than page times page_size. The findQuestionTypeInfo observer appends
 * each non-empty page and gives the whole list to the adapter. The findUserExistAnswerInfo
 * observer finds the tapped entry through the returned position, so listData must still hold the
 * same items when that answer arrives.
 */
package com.zaldadex.endofrest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.TestExistPop
import com.zaldadex.endofrest.adapter.FriendAdapter
import com.zaldadex.endofrest.adapter.StateAssessmentWaterFlowAdapter
import com.zaldadex.endofrest.databinding.ActivityStateAssessmentTwoBinding
import com.zaldadex.endofrest.model.FindQuestionTypeDataBean
import com.zaldadex.endofrest.model.FindQuestionTypeParam
import com.zaldadex.endofrest.model.FindUserExistAnswerParam
import com.zaldadex.endofrest.viewModel.StateAssessmentTwoViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.STATE_ASSESSMENT_TWO_ACTIVITY)
class StateAssessmentTwoActivity : BaseActivity<ActivityStateAssessmentTwoBinding, StateAssessmentTwoViewModel>() {

    var mAdapter: FriendAdapter? = null
    private var mTestFlowAdapter: StateAssessmentWaterFlowAdapter? = null

    /**
     * Holds every loaded page in order. Adapter positions index straight into this list, both in
     * the click handler and in the answer-check observer.
     */
    var listData = arrayListOf<FindQuestionTypeDataBean>()
    /**
     * Item count the server reports. It starts at 1, so before any response arrives load-more sees
     * 1 <= 1 * 10 and reports no more data.
     */
    var total: Int = 1
    var page: Int = 1
    var page_size = 10

    override fun getLayoutID(): Int {
        return R.layout.activity_state_assessment_two
    }

    override fun getViewModel(): StateAssessmentTwoViewModel {
        return ViewModelProviders.of(this).get(StateAssessmentTwoViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.toolbarTitle.text = intent.getStringExtra("name").toString()
        // Only A02, A03 and A04 get a title bar colour, the same three codes initImmersionBar
        // checks. Any other code keeps the layout's own background.
        when (intent.getStringExtra("code")) {
            "A02" -> {
                mBinding.layoutTitleBar.setBackgroundResource(R.color.color1)
            }
            "A03" -> {
                mBinding.layoutTitleBar.setBackgroundResource(R.color.color2)
            }
            "A04" -> {
                mBinding.layoutTitleBar.setBackgroundResource(R.color.color3)
            }
        }

        // Sets up the list and its adapter before the observers are registered. Each page the
        // observer receives then has an adapter to go to.
        flowRefreshView()
        smartRefreshView()

        //某类型下的题目列表
        mViewModel.findQuestionTypeInfo.observe(this, Observer { info ->
            info?.data?.list?.let {
                // An empty page leaves total and the adapter untouched; a reload has already
                // emptied the list and told the adapter.
                if (it.isNotEmpty()) {
                    // Taken from each non-empty page. If the response has no total, it falls back
                    // to 1, which stops further load-more.
                    total = info?.data?.total ?: 1
                    info?.data?.list?.forEach {
                        listData.add(it)
                    }
                    // Passes the same accumulated listData each time, so the adapter shows every
                    // page loaded so far, not just the newest one.
                    mTestFlowAdapter?.setNewData(listData)
                }
            }
        })
        //检测题目是否已提测
        mViewModel.findUserExistAnswerInfo.observe(this, Observer { info ->
            if (info != null) {
                // Any code other than 200 is ignored, and the tap then has no visible effect.
                if (info?.code == 200) {
                    if (info?.data == true) {
                        // data == true means this type was already answered. The popup offers a
                        // review of the earlier result or a new attempt.
                        var testExistPop = TestExistPop(this)
                        XPopup.Builder(this).asCustom(testExistPop)
                            .show()

                        // Review opens the result screen with the tapped entry's id and the tag
                        // "review". This activity stays open underneath.
                        testExistPop.getBeforeResult {
                            ARouter.getInstance().build("/app/test/result/question")
                                .withString(
                                    "typeId",
                                    info?.position?.let { listData?.get(it)?.id.toString() })
                                .withString("tag", "review")
                                .navigation()

                        }
                        // A new attempt closes this activity before it opens the question screen,
                        // so going back from the questions skips this list.
                        testExistPop.getMoreResult {
                            finish()
                            ARouter.getInstance().build("/app/state/assessment/question")
                                .withString(
                                    "typeId",
                                    info?.position?.let { listData?.get(it)?.id.toString() })
                                .withString(
                                    "title",
                                    info?.position?.let { listData?.get(it)?.title.toString() })
                                .navigation()

                        }
                    } else {
                        // Not answered before, so the question screen opens directly with the
                        // tapped entry's id and title.
                        ARouter.getInstance().build("/app/state/assessment/question")
                            .withString("typeId", info?.position?.let { listData?.get(it)?.id.toString() })
                            .withString("title", info?.position?.let { listData?.get(it)?.title.toString() })
                            .navigation()
                    }
                }
            }
        })

    }

    private fun flowRefreshView() {
        // The adapter shows this layout in place of the list whenever it has no items.
        var empetyView = View.inflate(
            this,
            R.layout.empety_layout,
            null
        )

        // The 2 is the span count, which with the vertical orientation gives a two-column
        // waterfall layout.
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mTestFlowAdapter = StateAssessmentWaterFlowAdapter()
        mBinding.recyclerView.adapter = mTestFlowAdapter
        mTestFlowAdapter?.setEmptyView(empetyView)
        mTestFlowAdapter?.run {
            // A price of exactly 0.0 counts as free and goes straight to the answer check.
            // Otherwise priceType "1" means coins and "2" means VIP. In both, isPay "1" leads to
            // the answer check and anything else leads to a pay screen. A non-zero price with any
            // other priceType does nothing.
            setOnItemClickListener { adapter, view, position ->
                if (listData[position]?.price == 0.0) {
                    mViewModel.questionsTypeFindUserExistAnswer(
                        this@StateAssessmentTwoActivity,
                        FindUserExistAnswerParam(listData?.get(position)?.id),
                        position
                    )
                } else {
                    if (listData[position].priceType == "1") {
                        if (listData[position].isPay == "1") {
                            mViewModel.questionsTypeFindUserExistAnswer(
                               this@StateAssessmentTwoActivity,
                               FindUserExistAnswerParam(listData?.get(position)?.id),
                                position
                            )
                        } else {
                            // The coin pay screen gets the price as a Double. A null price fails
                            // the 0.0 test above and lands here, where let skips the navigation.
                            listData?.get(position)?.price?.let {
                                ARouter.getInstance().build("/mine/pay")
                                    .withString(
                                        "productId",
                                        listData?.get(position)?.productId.toString()
                                    )
                                    .withString("productNum", "1")
                                    .withDouble("totalMoney", it)
                                    .withDouble(
                                        "oldPrice",
                                        listData?.get(position)?.oldPrice ?: 0.0
                                    )
                                    .withString("tag", "金币兑换答题")
                                    .withInt("position", position)
                                    .navigation()
                            }
                        }
                    } else if (listData[position].priceType == "2") {
                        if (listData[position].isPay == "1") {
                            //提测
                            mViewModel.questionsTypeFindUserExistAnswer(
                                this@StateAssessmentTwoActivity,
                                FindUserExistAnswerParam(listData?.get(position)?.id),
                                position
                            )
                        } else {
                            //跳转pay
                            ARouter.getInstance().build("/mine/pay/vip")
                                .withString(
                                    "productId",
                                    listData?.get(position)?.productId.toString()
                                )
                                .withString("productNum", "1")
                                .withString(
                                    "totalMoney",
                                    listData?.get(position)?.price?.let { it * 100 }.toString()
                                )
                                .navigation()
                        }
                    }
                }
            }
        }
    }


    private fun smartRefreshView() {
        mBinding.srlTest.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With total 25 and page_size 10, page 1 loads page 2 (10 < 25), then page 3 (20 <
                // 25). At page 3, 30 >= 25, so no more pages are requested.
                if (total <= page * page_size) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else if (total > page * page_size) {
                    // The page is advanced before the request. finishLoadMore runs right away, not
                    // when the data arrives.
                    page++
                    mViewModel.questionsTypeFindQuestionTypePage(
                        this@StateAssessmentTwoActivity,
                        FindQuestionTypeParam(
                            intent.getStringExtra("id").toString(),
                            page.toLong(),
                            page_size.toLong()
                        )
                    )
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //清除之前
                if (listData.isNotEmpty()) {
                    // Emptied and notified before the request, because the observer only appends.
                    // Without this, page 1 would be added after the old items.
                    listData.clear()
                    mTestFlowAdapter?.notifyDataSetChanged()
                }
                page = 1
                // The literal 1 and 10 match page_size's starting value. Load-more arithmetic
                // assumes page 1 held page_size items.
                mViewModel.questionsTypeFindQuestionTypePage(
                    this@StateAssessmentTwoActivity,
                    FindQuestionTypeParam(
                        intent.getStringExtra("id").toString(),
                        1,
                        10L
                    )
                )
                // The spinner stops as soon as the request is started, not when the response is
                // observed.
                refreshLayout.finishRefresh()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the screen comes back, for example after a pay or
        // question screen. Values such as isPay then come from fresh data.
        if (listData.isNotEmpty()) {
            listData.clear()
            mTestFlowAdapter?.notifyDataSetChanged()
        }
        page = 1
        mViewModel.questionsTypeFindQuestionTypePage(
            this@StateAssessmentTwoActivity,
            FindQuestionTypeParam(intent.getStringExtra("id").toString(), 1, 10)
        )
    }

    /**
     * Bound to the layout through mBinding.viewClick in initViews. Only the toolbar back button is
     * handled, and it closes the activity.
     */
    val viewClick = View.OnClickListener { view ->
        when (view.id) {
            R.id.toolbar_back -> {
                finish()
            }
        }
    }

    /**
     * Uses the same three codes as the title bar, with dark status bar text turned off. For any
     * other code, this override builds no bar and leaves immersionBar unset.
     */
    override fun initImmersionBar() {
        when (intent.getStringExtra("code")) {
            "A02" -> {
                val bar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.color1)
                bar.init()
                immersionBar = bar
            }
            "A03" -> {
                val bar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.color2)
                bar.init()
                immersionBar = bar
            }
            "A04" -> {
                val bar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.color3)
                bar.init()
                immersionBar = bar
            }
        }
    }
}
