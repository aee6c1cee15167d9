/*
 * Shows the friends screen: a list of pending friend applications at the top, filled from the view
 * model, and a tab strip over a pager of friend fragments. initViews gives the layout its click
 * listener and attaches ApplyAdapter. It subscribes to applyBean before asking the view model for
 * the list, then builds the pager and names its tabs. One shared listener handles clicks on the
 * back, more and search views.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.mine.adapter.ApplyAdapter
import com.zaldadex.mine.databinding.ActivityFriendBinding
import com.zaldadex.mine.fragment.BasePagerAdapter
import com.zaldadex.mine.fragment.GoodFriendFragment
import com.zaldadex.mine.model.FriendViewModel
import com.zaldadex.mine.pop.SearchFriendPop
import com.lxj.xpopup.XPopup

/**
 * 好友
 */
@Route(path = RouterManager.Activities.MINE_FRIEND_ACTIVITY)
class FriendActivity : BaseActivity<ActivityFriendBinding, FriendViewModel>() {
    private var mApplyAdapter: ApplyAdapter? = null
    private val mTitles = arrayOf("我的好友")
    /**
     * Fragments pair by index with mTitles, and the labelling loop in initViews only walks
     * mTitles' indices, so a fragment added here without a matching title gets no label from that
     * loop.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf(GoodFriendFragment())

    override fun getLayoutID(): Int = R.layout.activity_friend

    override fun getViewModel(): FriendViewModel = ViewModelProviders.of(this).get(FriendViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewClick = viewClick
        mBinding.toolbarTitle.text = "好友"
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mApplyAdapter = ApplyAdapter()
        mBinding.recyclerView.adapter = mApplyAdapter
        // Subscribing before getUserApplyList runs means the reply is shown whenever it arrives; a
        // null response, data or list is passed on to setNewData as null.
        mViewModel.applyBean.observe(this, Observer {
            mApplyAdapter?.setNewData(it?.data?.list)
        })
        mViewModel.getUserApplyList(this)

        val mPagerAdapter = BasePagerAdapter(supportFragmentManager)
        mPagerAdapter.setFragments(mBinding.viewPager, mFragments)
        mBinding.viewPager.adapter = mPagerAdapter
        // setupWithViewPager comes after the adapter is set so the strip holds one tab per page;
        // the loop below runs after it because getTabAt returns null for a tab that does not exist
        // yet.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        for (index in mTitles.indices) {
            mBinding.tabLayout.getTabAt(index)?.text = mTitles[index]
        }
    }

    /**
     * Kotlin property initialisers run during construction, so this listener already exists when
     * initViews hands it to the binding.
     */
    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> finish()
            R.id.recyclerViewMore -> ARouter.getInstance().build(RouterManager.Activities.MINE_FRIEND_APPLY_ACTIVITY).navigation()
            R.id.searchFriend -> XPopup.Builder(this).asCustom(SearchFriendPop(this)).show()
        }
    }
}
