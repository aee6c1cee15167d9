/*
 * Shows the signed-in user's diary records as a paged list under a profile header, and lets the
 * user add a record through a popup. initViews starts three view-model requests (labels, user
 * detail, first page of records), all keyed by the "id" stored in SPManager, and then observes the
 * LiveData each one fills. The list observer appends each page to mTestList. The save-result
 * observer clears that list and reloads page 1. The refresh listener and the list observer share
 * page, total and mTestList, and the edit button works only after the label request has delivered
 * lables.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zaldadex.core.R as CoreR
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.bean.FirstListData
import com.zaldadex.core.base.bean.Label
import com.zaldadex.core.base.utils.DateUtil
import com.zaldadex.core.base.utils.DiaryPop
import com.zaldadex.core.base.utils.MinToHourUtil
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.adapter.DiaryItemAdapter
import com.zaldadex.mine.bean.DiaryDetailParam
import com.zaldadex.mine.bean.DiaryListParam
import com.zaldadex.mine.bean.SetDiaryParam
import com.zaldadex.mine.databinding.ActivityDiaryBinding
import com.zaldadex.mine.model.DiaryModelView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_DIARY_ACTIVITY)
class DiaryActivity : BaseActivity<ActivityDiaryBinding, DiaryModelView>() {
    /**
     * The label observer fills lables, lablesName, defaultTimes and lableDefalt; the edit popup
     * reads lables and lableDefalt.
     */
    var lable: String? = null
    var defaultTimes: Int? = null
    var lables:List<Label>? = null
    var lablesName: ArrayList<String?>? = ArrayList<String?>()
    var lableDefalt:String? = ""
    /**
     * Collects every loaded page. Each plus produces a new list, and the adapter is given the
     * whole accumulated list.
     */
    private var mTestList: List<FirstListData>? = emptyList()
    /**
     * Total record count from the server, 1 when the response omits it; onLoadMore compares it
     * with page × page_size.
     */
    var total = 1
    /**
     * Page numbers start at 1, with 10 records per page.
     */
    var page: Int = 1
    var page_size: Int = 10


    override fun getLayoutID(): Int {
       return R.layout.activity_diary
    }
    override fun getViewModel(): DiaryModelView {
        return ViewModelProviders.of(this).get(DiaryModelView::class.java)
    }
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.toolbarTitle.text = "自律日记"
        mBinding.viewClick = viewClick
        // The label result is needed before the edit popup can open.
        mViewModel.getFindMatchLabel(this)

        mViewModel.getDiaryDetail(this, DiaryDetailParam(SPManager.getString("id",this)))

        // The stored id goes to this request as a Long, while the detail request above passes the
        // string unchanged.
        mViewModel.getDiaryRecordsList(
            context = this,
            diaryListParam = DiaryListParam(pageSize = page_size, pageNo = page,SPManager.getString("id",this)?.toLong())
        )

        // The adapter shows this layout whenever its data is empty.
        val emptyView = View.inflate(this,R.layout.empety_layout,null)
        val layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = layoutManager
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The adapter gets the user id and the current nickname and image values when it is
        // created; the detail observer hands it the loaded ones.
        val diaryAdapter =
            DiaryItemAdapter(
                R.layout.item_diary,
                getDiaryList(),
                isVisiable = true,
                SPManager.getString("id", this),
                mViewModel?.imageUrl?.value,
                mViewModel?.nickname?.value
            )
        diaryAdapter?.setEmptyView(emptyView)
        mBinding.recyclerView.adapter = diaryAdapter
        smartRefreshView()

            // Pages accumulate here: after page 1 and page 2 of 10 each, mTestList holds 20 items
            // and the adapter shows all of them.
            mViewModel.diaryListBean.observe(this, Observer { it ->
                it?.run {
                    total = data?.total?:1
                    data?.list?.forEach {
                        mTestList = mTestList?.plus(it)
                    }
                    diaryAdapter?.setNewData(mTestList)
                }
            })
        mViewModel.diaryDetailBean.observe(this, Observer { it ->
            it?.run {
            mBinding.name.text = data?.commonUser?.nickname
            // lockTimes is formatted by MinToHourUtil before display.
            mBinding.longTiem.text = MinToHourUtil.formatTime(data?.lockTimes)
                // These values are posted to the view model and also set directly on the adapter,
                // which already exists by this point.
                mViewModel.nickname.postValue(data?.commonUser?.nickname)
                mViewModel.imageUrl.postValue(data?.commonUser?.userImage)
                diaryAdapter.nickname = data?.commonUser?.nickname
                diaryAdapter.userImage = data?.commonUser?.userImage

                // The bundled user image stands in while loading, on error and for a null URL, and
                // the avatar is decoded at 61×61 and cropped to a circle.
                val options = RequestOptions()
                    .placeholder(CoreR.mipmap.user)
                    .error(CoreR.mipmap.user)
                    .fallback(CoreR.mipmap.user)
                    .override(61, 61)

                Glide.with(this@DiaryActivity).load(it?.data?.commonUser?.userImage).apply(options
                )
                    .transform(CircleCrop())
                    .into(mBinding.userImg)
            }
        })
        // Runs after a record is saved. Clearing the list first matters, because the list observer
        // appends, so without it page 1 would be added after the old items.
        mViewModel.setDiaryInfo.observe(this, Observer {
            it?.run {
                if(!mTestList.isNullOrEmpty()){
                    (mTestList as ArrayList<FirstListData>).clear()
                    diaryAdapter.notifyDataSetChanged()
                }
                page = 1
                mViewModel.getDiaryRecordsList(this@DiaryActivity, DiaryListParam(pageSize = page_size, pageNo = page,SPManager.getString("id",this@DiaryActivity)?.toLong()))
            }
        })

        // A null or empty label list returns early and keeps any earlier values. defaultTimes
        // comes from the label whose name equals defaultLabel, and if several match, the last one
        // wins.
        mViewModel.matchLabel.observe(this, Observer { it ->
            it?.run {
                if(it?.data?.label.isNullOrEmpty()){
                    return@Observer
                }
                lables = data?.label
                lablesName = lables?.mapTo(java.util.ArrayList()){
                    return@mapTo it?.label
                }
                lables?.forEach {
                    if(it?.label == data?.defaultLabel){
                        defaultTimes = it?.defaultTimes
                    }
                }
                lableDefalt = data?.defaultLabel
            }
        })


        // A missing extra or "0" hides the badge; any other value is shown as the count followed
        // by a suffix.
        if(intent.getStringExtra("diarycount").isNullOrEmpty() || intent.getStringExtra("diarycount")=="0"){
            mBinding.newMessage?.visibility = View.INVISIBLE
        }else{
            mBinding.newMessageTv?.text = intent?.getStringExtra("diarycount")+"条新消息"
            mBinding.newMessage?.visibility = View.VISIBLE
        }
    }
    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        // Passing false keeps the status bar text light.
        bar.statusBarDarkFont(false)
        bar.init()
        setImmersionBar(bar)
    }

    /**
     * Data binding attaches this listener through mBinding.viewClick, so one handler serves every
     * clickable view.
     */
    var viewClick = View.OnClickListener {
        when (it.getId()) {
            R.id.toolbar_back -> {
                this@DiaryActivity.finish()
            }

            R.id.edit_diary -> {

                // If labels have not arrived yet, the elision operator returns and the click does
                // nothing.
                XPopup.Builder(this)
                    .asCustom(DiaryPop(this, lables ?: return@OnClickListener, lableDefalt).apply {
                        getResult {
                            // The popup's date is joined with the current time. The save result
                            // then reaches the setDiaryInfo observer, which reloads the list.
                            mViewModel.setDiaryRecords(this@DiaryActivity, SetDiaryParam(it.labelName, "${it.date} ${DateUtil.getNowTime()}",it.long))
                        }
                    })
                    .show()

            }
            R.id.new_message->{
                // The badge is hidden before navigating to the message route.
                mBinding.newMessage.visibility = View.GONE
                ARouter.getInstance().build("/mine/new/message/diary").navigation()
            }
        }
    }


    /**
     * Returns whatever the list LiveData holds when the adapter is built; the observer later
     * replaces it through setNewData.
     */
    private fun getDiaryList(): List<FirstListData>? {

        return mViewModel?.diaryListBean?.value?.data?.list

    }

    private fun smartRefreshView() {
        mBinding.srlTest.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Paging rule: with total 25 and page size 10, page 2 covers 20 < 25, so page 3 is
                // requested. On page 3, 30 > 25 ends loading with no more data, as does total equal
                // to page × page_size.
                if (total <= page * page_size) {

                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
                else if (total > page * page_size) {
                    // The page counter advances before the request is sent, and finishLoadMore
                    // runs without waiting for the response.
                    page += 1
                    mViewModel.getDiaryRecordsList(this@DiaryActivity,DiaryListParam(
                        pageSize = page_size,
                        pageNo = page,
                        SPManager.getString("id", this@DiaryActivity)?.toLong()
                    )
                    )
                    refreshLayout.finishLoadMore()
                }
            }

            // The list is cleared and page reset to 1 only when mTestList has items; the request
            // then uses whatever value page holds.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if(!mTestList.isNullOrEmpty()){
                    (mTestList as ArrayList<FirstListData>).clear()
                    mBinding.recyclerView.adapter?.notifyDataSetChanged()
                    page = 1
                }
                mViewModel.getDiaryRecordsList(this@DiaryActivity,DiaryListParam(
                    pageSize = page_size,
                    pageNo = page,
                    SPManager.getString("id", this@DiaryActivity)?.toLong()
                )
                )

                // The refresh indicator stops right away; the new data arrives later through the
                // list observer.
                refreshLayout.finishRefresh()
            }
        })


    }
}
