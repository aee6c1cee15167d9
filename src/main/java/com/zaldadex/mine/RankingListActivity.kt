/*
 * Shows a two-tab ranking screen: tab 0 holds TodayFragment and tab 1 holds TotalFragment in a
 * view pager. A header shows the avatar, nickname and date of the first list entry for whichever
 * tab is selected. initViews starts two ranking requests. Each response stores its first entry in
 * its own set of LiveData holders and paints the header only if its tab is already selected.
 * Otherwise the tab listener paints the header from those holders when the user switches tabs.
 */
package com.zaldadex.mine

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.TodayBean
import com.zaldadex.mine.bean.TodayParam
import com.zaldadex.mine.databinding.ActivityRankingListBinding
import com.zaldadex.mine.fragment.BasePagerAdapter
import com.zaldadex.mine.fragment.TodayFragment
import com.zaldadex.mine.fragment.TotalFragment
import com.zaldadex.mine.model.RankingListViewModel
import com.zaldadex.service.RetrofitUtil
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

/**
 * 我的榜单
 */
@Route(path = RouterManager.Activities.MINE_RANKING_LIST_ACTIVITY)
class RankingListActivity : BaseActivity<ActivityRankingListBinding, RankingListViewModel>() {
    /**
     * Assigned in initViews before the pager or tab layout touches it, so it is never read
     * uninitialised.
     */
    private lateinit var mPagerAdapter: BasePagerAdapter
    /**
     * The three today holders are only read and written through .value. They start as null and
     * stay null until getRanking gets a code-200 response with a non-empty list.
     */
    val userImageToday by lazy {
        MutableLiveData<String>().apply { value = null }
    }
    val usernameToday by lazy {
        MutableLiveData<String>().apply { value = null }
    }
    val dateToday by lazy {
        MutableLiveData<String>().apply { value = null }
    }
    /**
     * The holders for the total ranking, filled only by getTotalRanking and read by the tab-1
     * branch of the listener.
     */
    val userImageAll: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = null }
    }
    val usernameAll: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = null }
    }
    val dateAll: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply { value = null }
    }
    /**
     * mTitles and mIcons are indexed in parallel by tab position, so getTabView needs both arrays
     * to have at least as many entries as there are tabs.
     */
    private val mTitles = arrayOf(
        "今日排行",
        "总排行"
    )

    //tablayout图标
    private val mIcons = intArrayOf(
        R.drawable.tab_pic,
        R.drawable.tab_pic
    )
    /**
     * List order fixes tab order: index 0 is today and index 1 is total. The position checks in
     * the listener and in both callbacks depend on this order.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf(
        TodayFragment(),
        TotalFragment()
    )

    override fun getLayoutID(): Int = R.layout.activity_ranking_list

    /**
     * The view model is scoped to this activity through ViewModelProviders.
     */
    override fun getViewModel(): RankingListViewModel = ViewModelProviders.of(this).get(RankingListViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        // viewClick is a property initialiser, so it already holds its listener when initViews
        // runs, even though it is declared further down.
        mBinding.setViewClick(viewClick)
        mBinding.toolbarTitle.text="排行榜"

        // Both calls only enqueue. Their callbacks are posted to the main thread after initViews
        // returns, so the tab layout is set up before any response reads selectedTabPosition.
        getRanking(this@RankingListActivity,TodayParam(10,1,"today"))
        getTotalRanking(this@RankingListActivity,TodayParam(10,1,"all"))

        //初始化adapter
        mPagerAdapter = BasePagerAdapter(supportFragmentManager)
        //添加fragment
        mPagerAdapter.setFragments(mBinding.viewPager, mFragments)
        //设置adapter
        mBinding.viewPager.adapter = mPagerAdapter
        //设置是否滑动切换
        mBinding.viewPager.setSmoothScroll(true)
        //设置是否可滑动
        mBinding.viewPager.setCanScroll(true)
        //初始化设置所有界面缓存，且不会被回收
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size)
        //绑定viewpage和tablayout
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        //隐藏选中指示器
        mBinding.tabLayout.setSelectedTabIndicatorHeight(0)
        // The listener is added after setupWithViewPager has selected tab 0, so it does not fire
        // for that first selection. The initial header therefore comes from getRanking's response.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.e("fule", "${tab?.position}")
                // Suppose tab 1 is selected before the total response arrives. userImageAll is
                // still null, so Glide shows the fallback drawable and the name reads "[null
                // 占领封面]".
                when (tab?.position) {
                    0 -> {
                        val options = RequestOptions()
                            .placeholder(com.zaldadex.core.R.mipmap.user)
                            .error(com.zaldadex.core.R.mipmap.user)
                            .fallback(com.zaldadex.core.R.mipmap.user)
                            .circleCrop()
                        Glide.with(this@RankingListActivity)
                            .load(userImageToday.value)
                            .apply(options)
                            .into(mBinding.img)
                        mBinding.name.text = "[${usernameToday.value} 占领封面]"
                        mBinding.date.text = dateToday.value
                    }
                    1 -> {
                        val options = RequestOptions()
                            .placeholder(com.zaldadex.core.R.mipmap.user)
                            .error(com.zaldadex.core.R.mipmap.user)
                            .fallback(com.zaldadex.core.R.mipmap.user)
                            .circleCrop()
                        Glide.with(this@RankingListActivity)
                            .load(userImageAll.value)
                            .apply(options)
                            .into(mBinding.img)
                        mBinding.name.text = "[${usernameAll.value} 占领封面]"
                        mBinding.date.text = dateAll.value
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // This runs after setupWithViewPager, which creates the tabs. If an index has no tab,
        // getTabAt returns null and the safe call skips it.
        for (index in mTitles.indices) {
            mBinding.tabLayout.getTabAt(index)?.customView = getTabView(index)

        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }.also {
            setImmersionBar(it)
        }
    }

    /**
     * tablayout需要自定义的图标
     */
    private fun getTabView(position: Int): View {
        // Passing attachToRoot=false takes layout params from the tab layout without adding the
        // view to it, because the tab adopts it as its custom view.
        var view = layoutInflater.inflate(R.layout.item_tab, mBinding.tabLayout, false)
        val textView = view.findViewById<TextView>(R.id.tab_text)
        textView.text = mTitles[position]
        val imageView = view.findViewById<ImageView>(R.id.tab_img)
        imageView.setImageResource(mIcons[position])
        return view
    }

    /**
     * Only the toolbar back button is handled; clicks on any other id fall through the when and do
     * nothing.
     */
    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> {
                finish()
            }
        }
    }

    //今日总排行
    fun getRanking(context: Context, todayParam: TodayParam){
        // The request sends the string stored under the preference key "token" along with the
        // given param. The same endpoint serves both rankings; only the param's third value
        // differs ("today" or "all").
        RetrofitUtil.retrofit.create(MineApi::class.java)
            .getRanking(SPManager.getString("token",context),todayParam)
            .enqueue(object :Callback<TodayBean>{
                override fun onResponse(call: Call<TodayBean>, response: Response<TodayBean>) {
                    val bean = response.body()
                    // The holders change only for a body with code 200 and a non-empty list. A
                    // null body, another code, an empty list or onFailure leaves the previous
                    // values and the header as they were.
                    if (bean?.code == 200) {
                        val data = bean.data?.list
                        if(!data.isNullOrEmpty()){
                            // The header always shows element 0 of the returned list, taken as the
                            // top of the ranking.
                            userImageToday.value=bean.data?.list?.get(0)?.commonUser?.userImage
                            usernameToday.value=bean.data?.list?.get(0)?.commonUser?.nickname
                            dateToday.value=bean.data?.list?.get(0)?.statDate
                            // The header is today's only while the today tab is shown.
                            if (mBinding.tabLayout.selectedTabPosition != 0) return
                            val options = RequestOptions()
                                .placeholder(com.zaldadex.core.R.mipmap.user)
                                .error(com.zaldadex.core.R.mipmap.user)
                                .fallback(com.zaldadex.core.R.mipmap.user)
                                .circleCrop()
                            Glide.with(this@RankingListActivity)
                                .load(userImageToday.value)
                                .apply(options)
                                .into(mBinding.img)
                            mBinding.name.text = "${usernameToday.value} 占领封面"
                            mBinding.date.text = dateToday.value
                        }
                    }

                }

                // On failure the today holders stay null, so a later switch to tab 0 shows the
                // fallback avatar and null text.
                override fun onFailure(call: Call<TodayBean>, t: Throwable) {

                }

            })
    }

    //总榜单总排行
    fun getTotalRanking(context: Context, todayParam: TodayParam){
        RetrofitUtil.retrofit.create(MineApi::class.java)
            .getRanking(SPManager.getString("token",context),todayParam)
            .enqueue(object :Callback<TodayBean>{
                // This response stores the values; the header shows them when the second tab is
                // selected, or at once if it already is.
                override fun onResponse(call: Call<TodayBean>, response: Response<TodayBean>) {
                    val bean = response.body()
                    if (bean?.code == 200) {
                        val data = bean.data?.list
                        if(!data.isNullOrEmpty()){
                            userImageAll.value=bean.data?.list?.get(0)?.commonUser?.userImage
                            usernameAll.value=bean.data?.list?.get(0)?.commonUser?.nickname
                            dateAll.value=bean.data?.list?.get(0)?.statDate
                            // The header is painted only if tab 1 is selected when the response
                            // arrives. Otherwise onTabSelected paints it later from these stored
                            // values.
                            if (mBinding.tabLayout.selectedTabPosition == 1) {
                                Glide.with(this@RankingListActivity)
                                    .load(userImageAll.value)
                                    .apply(RequestOptions().placeholder(com.zaldadex.core.R.mipmap.user).error(com.zaldadex.core.R.mipmap.user).fallback(com.zaldadex.core.R.mipmap.user).circleCrop())
                                    .into(mBinding.img)
                                mBinding.name.text = "[${usernameAll.value} 占领封面]"
                                mBinding.date.text = dateAll.value
                            }
                        }
                    }

                }

                // On failure the total holders keep whatever they held, which is null if no
                // earlier response succeeded.
                override fun onFailure(call: Call<TodayBean>, t: Throwable) {

                }

            })
    }

}
