/*
 * Shows an assessment screen with a banner, a four-column grid of categories and a paged
 * two-column staggered list of question types. All three are requested through
 * StateAssessmentViewModel and come back through LiveData observers registered in initViews.
 * onResume empties both lists and requests the categories and page 1 of ten question types.
 * Pull-to-refresh reloads page 1, and load-more appends further pages while total exceeds page *
 * page_size. Tapping a question type either asks the view model whether the user already has
 * answers or routes to a payment screen, and the intent extras "id", "code" and "name" drive the
 * requests, routing and colours.
 */
package com.zaldadex.endofrest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.TestExistPop
import com.zaldadex.endofrest.adapter.StateAssessmentWaterFlowAdapter
import com.zaldadex.endofrest.adapter.StateTwoAdapter
import com.zaldadex.endofrest.databinding.ActivityStateAssessmentBinding
import com.zaldadex.endofrest.model.FindCategoryData
import com.zaldadex.endofrest.model.FindCategoryInfo
import com.zaldadex.endofrest.model.FindCategoryParam
import com.zaldadex.endofrest.model.FindQuestionTypeDataBean
import com.zaldadex.endofrest.model.FindQuestionTypeInfo
import com.zaldadex.endofrest.model.FindRecommendParam
import com.zaldadex.endofrest.model.FindUserExistAnswerInfo
import com.zaldadex.endofrest.model.FindUserExistAnswerParam
import com.zaldadex.endofrest.viewModel.StateAssessmentViewModel
import com.zaldadex.mine.bean.BannerClickParam
import com.zaldadex.mine.bean.BannerData
import com.zaldadex.mine.bean.BannerInfo
import com.zaldadex.mine.bean.BannerParam
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

//临终关怀-状态评估
@Route(path = RouterManager.Activities.STATE_ASSESSMENT_ACTIVITY)
class StateAssessmentActivity :
    BaseActivity<ActivityStateAssessmentBinding, StateAssessmentViewModel>() {
    /**
     * Data behind the category grid: the observer extends it one item at a time with plus, and
     * onResume empties it before refetching, so each resume shows a single fresh set.
     */
    private var mTestList: List<FindCategoryData>? = emptyList()
    private var mTestAdapter: StateTwoAdapter? = null
    private var mTestFlowAdapter: StateAssessmentWaterFlowAdapter? = null
    /**
     * Backs the staggered list and accumulates pages: each observer delivery appends, while
     * refresh and onResume clear it. A clicked position is sent to the view model and comes back
     * in FindUserExistAnswerInfo.position to index this list again.
     */
    var listData = arrayListOf<FindQuestionTypeDataBean>()
    /**
     * Server-reported item count, defaulting to 1 until a non-empty page arrives; onLoadMore
     * compares it with page * page_size.
     */
    var total = 1
    var page = 1
    var page_size = 10
    /**
     * Bound through the layout's viewClick variable: the history button forwards this screen's
     * "id" extra to the history route, and the back button closes the screen.
     */
    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.historyAssessment ->
                ARouter.getInstance()
                    .build("/app/history/assessment").withString("id", this.intent.getStringExtra("id").toString())
                    .navigation()

            R.id.toolbar_back -> finish()

        }
    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so it survives
     * configuration changes.
     */
    override fun getViewModel(): StateAssessmentViewModel =
        ViewModelProviders.of(this).get(StateAssessmentViewModel::class.java)

    /**
     * Adapters are built before the observers are registered, so any delivery finds them in place;
     * the list requests themselves go out from onResume, which runs after this.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        // The banner is requested only once here, keyed by the "code" extra, whereas the two lists
        // are reloaded on every resume.
        mViewModel.bannerList(this, BannerParam(this.intent.getStringExtra("code")))
        mBinding.toolbarTitle.text = intent.getStringExtra("name")
        // Codes A02, A03 and A04 each pick a title-bar colour that matches the status bar set in
        // initImmersionBar; any other code keeps the layout's default.
        when (intent.getStringExtra("code")) {
            "A02" -> mBinding.layoutTitleBar.setBackgroundResource(R.color.color1)
            "A03" -> mBinding.layoutTitleBar.setBackgroundResource(R.color.color2)
            "A04" -> mBinding.layoutTitleBar.setBackgroundResource(R.color.color3)
        }
        refreshView()
        flowRefreshView()
        smartRefreshView()
        val findCategoryInfoObserver = Observer<FindCategoryInfo> { info ->
            if (info?.data != null && !info?.data!!.isEmpty()) {
                val findCategoryData = info?.data as ArrayList<FindCategoryData>
                findCategoryData?.let {
                    for (data in findCategoryData) {
                        // plus returns a new list each time, so after three returned items
                        // mTestList holds its earlier items plus those three, and setNewData
                        // receives the whole list.
                        mTestList = mTestList?.plus(data)
                    }
                    mTestAdapter?.setNewData(mTestList)
                }
            }
        }
        mViewModel.getFindCategoryInfo().observe(this, findCategoryInfoObserver)
        val findQuestionTypeInfoObserver = Observer<FindQuestionTypeInfo> { info ->
            if (info?.data?.list != null && !info?.data?.list!!.isEmpty()) {
                // For example, total 23 lets load-more fetch pages 2 and 3 before it reports no
                // more data.
                total = info?.data?.total ?: 1
                val findQuestionTypeData = info?.data?.list as ArrayList<FindQuestionTypeDataBean>
                findQuestionTypeData?.let {
                    for (data in findQuestionTypeData) {
                        listData.add(data)
                    }
                    // The adapter gets the whole accumulated list, so a second page of ten shows
                    // twenty items.
                    mTestFlowAdapter?.setNewData(listData)
                }
            }
        }
        mViewModel.getFindQuestionTypeInfo().observe(this, findQuestionTypeInfoObserver)
        val bannerInfoObserver = Observer<BannerInfo> { info ->
            if (info == null || info?.code != 200) return@Observer
            if (info?.data == null || info?.data!!.isEmpty()) mBinding.banner.visibility = View.GONE
            else setBanner(info?.data as ArrayList<BannerData>)
        }
        mViewModel.getBannerInfo().observe(this, bannerInfoObserver)

        val findUserExistAnswerInfoObserver = Observer<FindUserExistAnswerInfo> { info ->
            if (info == null || info?.code != 200) return@Observer
            // A true data value means answers already exist; the position echoed back by the view
            // model is the list index that was tapped.
            if (info?.data == true) {//有答题记录
                val testExistPop = TestExistPop(this)
                XPopup.Builder(this).asCustom(testExistPop).show()
                // The two closure objects receive this activity and the response, so whatever they
                // do can use its position.
                testExistPop.getMoreResult(StateAssessmentActivityRetestClosure(this, info))
                testExistPop.getBeforeResult(StateAssessmentActivityLastResultClosure(info, this))
            } else {
                // With no earlier answers, the question screen opens with the id and title of the
                // tapped item.
                ARouter.getInstance()
                    .build("/app/state/assessment/question")
                    .withString("typeId", info?.position?.let { listData?.get(it)?.id.toString() })
                    .withString("title", info?.position?.let { listData?.get(it)?.title.toString() })
                    .navigation()
            }
        }
        mViewModel.getFindUserExistAnswerInfo().observe(this, findUserExistAnswerInfoObserver)

    }


    private fun refreshView() {
        // Four categories per row.
        mBinding.recyclerViewOne.layoutManager = GridLayoutManager(this, 4)
        mTestAdapter = StateTwoAdapter()
        mBinding.recyclerViewOne.adapter = mTestAdapter
        // The tapped category's id and name are passed on, together with this screen's "code"
        // extra, so the next screen keeps the same code.
        mTestAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/app/state/assessment/two")
                .withString(
                    "id",
                    mTestList?.get(position)?.id
                )
                .withString(
                    "name",
                    mTestList?.get(position)?.name
                )
                .withString("code", this.intent.getStringExtra("code"))
                .navigation()
        }
    }

    private fun flowRefreshView() {
        // Shown by the adapter whenever listData is empty.
        val empty = View.inflate(this, R.layout.empety_layout, null)
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        mTestFlowAdapter = StateAssessmentWaterFlowAdapter()
        mBinding.recyclerView.adapter = mTestFlowAdapter
        mTestFlowAdapter?.setEmptyView(empty)
        // Routing by item: price 0.00 goes straight to the answer check. priceType "1" or "2" with
        // isPay "1" also goes to the check. An unpaid "1" opens the coin payment route, and an
        // unpaid "2" opens the membership route. Any other priceType does nothing.
        mTestFlowAdapter?.setOnItemClickListener { adapter, view, position ->
            if (listData?.get(position)?.price == 0.00) {
                mViewModel.questionsTypeFindUserExistAnswer(this,FindUserExistAnswerParam(listData?.get(position)?.id),position)
            } else {
                if (listData?.get(position)?.priceType == "1") {//金币兑换
                    if (listData?.get(position)?.isPay == "1") {
                        mViewModel.questionsTypeFindUserExistAnswer(this,FindUserExistAnswerParam(listData?.get(position)?.id),position)
                    } else {
                        // The coin payment route is opened only when price is non-null; oldPrice
                        // falls back to 0.00, and the tapped position is passed along.
                        listData?.get(position)?.price?.let {
                            ARouter.getInstance().build("/mine/pay")
                                .withString(
                                    "productId",
                                    listData?.get(position)?.productId.toString()
                                )
                                .withString("productNum", "1")
                                .withDouble(
                                        "totalMoney", it?.toDouble() ?: 0.00
                                )
                                .withDouble("oldPrice",
                                    listData?.get(position)?.oldPrice?.toDouble()
                                        ?: 0.00
                                )
                                .withString("tag", "金币兑换答题")
                                .withInt(
                                    "position", position
                                )
                                .navigation()
                        }

                    }
                } else if (listData?.get(position)?.priceType == "2") {//会员专享
                    if (listData?.get(position)?.isPay == "1") {
                        mViewModel.questionsTypeFindUserExistAnswer(this,FindUserExistAnswerParam(listData?.get(position)?.id),position)
                    } else {
                        // Here totalMoney is sent as a string of price times 100, so a price of
                        // 12.5 becomes "1250.0".
                        ARouter.getInstance().build("/mine/pay/vip")
                            .withString("productId", listData?.get(position)?.productId.toString())
                            .withString("productNum", "1")
                            .withString(
                                "totalMoney",
                                (listData?.get(position)?.price?.times(100) ?: null).toString()
                            )
                            .navigation()
                    }
                }
            }
        }

    }

    /**
     * Each banner click reports the item's id through saveClickCount; items without an id send
     * nothing.
     */
    fun setBanner(data: ArrayList<BannerData>?) {
        mBinding.banner.adapter = StateAssessmentBannerAdapter(data)
        mBinding.banner.setIndicator(RectangleIndicator(this)).addBannerLifecycleObserver(this)
            .setOnBannerListener(OnBannerListener<BannerData> { data, position ->
                data?.id?.let { mViewModel.saveClickCount(this, BannerClickParam(it)) }
            })
    }

    private fun smartRefreshView() {
        mBinding.srlTest.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is emptied before page 1 is requested, so the observer's appends do not
                // stack on the old pages.
                if (listData != null && !listData.isEmpty()) {
                    listData.clear()
                    mTestFlowAdapter?.notifyDataSetChanged()
                }
                page = 1
                mViewModel.questionsTypeFindQuestionTypePage(
                    this@StateAssessmentActivity,
                    FindRecommendParam(intent.getStringExtra("id").toString(), 1, 10)
                )
                // The refresh indicator is closed right after the request is issued, not when its
                // data arrives.
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                when {
                    // With total 23 and page 2, 20 is below 23, so page 3 is requested; after
                    // that, 30 is at least 23 and loading stops. With the default total of 1, the
                    // first load-more already stops.
                    total <= (page * page_size) -> {
                        refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    total > (page * page_size) -> {
                        page += 1
                        mViewModel.questionsTypeFindQuestionTypePage(
                            this@StateAssessmentActivity,
                            FindRecommendParam(
                                intent.getStringExtra("id").toString(),
                                page?.toLong(),
                                page_size?.toLong()
                            )
                        )
                        // As with refresh, the indicator is closed as soon as the request is sent.
                        refreshLayout.finishLoadMore()
                    }
                }

            }
        })
    }



    override fun onResume() {
        super.onResume()
        if (listData != null && !listData.isEmpty()) {
            listData.clear()
            mTestFlowAdapter?.notifyDataSetChanged()
        }
        // The lists are cleared in place rather than reassigned, and page goes back to 1 so the
        // next load-more starts again from the first page of ten.
        page = 1
        // Emptying the category list here means the observer's plus calls rebuild it from nothing.
        if (mTestList != null && !mTestList.isNullOrEmpty()) {
            (mTestList as ArrayList<FindCategoryData>).clear()
            mTestAdapter?.notifyDataSetChanged()
        }
        mViewModel.questionsTypeFindCategory(
            this, FindCategoryParam(this.intent.getStringExtra("id").toString())
        )
        // This uses the same first-page parameters as onRefresh, so returning to the screen shows
        // page 1 again.
        mViewModel.questionsTypeFindQuestionTypePage(this,
            FindRecommendParam(intent.getStringExtra("id").toString(), 1, 10)
        )
    }

    override fun getLayoutID(): Int = R.layout.activity_state_assessment

    /**
     * Applies the status-bar colour for codes A02 to A04 with light status-bar icons; for any
     * other code, immersionBar is not set here.
     */
    override fun initImmersionBar() {
        when (this.intent.getStringExtra("code")) {
            "A02" -> {
                immersionBar = ImmersionBar.with(this).apply {
                    fitsSystemWindows(true)
                    statusBarDarkFont(false)
                    statusBarColor(R.color.color1)
                    init()
                }
            }
            "A03" -> {
                immersionBar = ImmersionBar.with(this).apply {
                    fitsSystemWindows(true)
                    statusBarDarkFont(false)
                    statusBarColor(R.color.color2)
                    init()
                }
            }
            "A04" -> {
                immersionBar = ImmersionBar.with(this).apply {
                    fitsSystemWindows(true)
                    statusBarDarkFont(false)
                    statusBarColor(R.color.color3)
                    init()
                }
            }
        }

    }

}
