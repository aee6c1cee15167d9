/*
 * Shows one record's likes and encouragements in two tabs. Each tab is a fragment built with the
 * same type, date and id read from the launching intent. The tabs sit over a pager and are
 * labelled by index from mTitles, and the isEncourageCount extra picks the starting tab.
 */
package com.zaldadex.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.mine.databinding.ActivityRecordBinding
import com.zaldadex.mine.fragment.BasePagerAdapter
import com.zaldadex.mine.fragment.EncourageFragment
import com.zaldadex.mine.fragment.LikeFragment
import com.zaldadex.mine.model.RecordViewModel

/**
 * 点赞和鼓励记录: one day's likes and encouragements; isEncourageCount "1" opens the encouragements.
 */
@Route(path = RouterManager.Activities.MINE_RECORD_LIST)
class RecordActivity : BaseActivity<ActivityRecordBinding, RecordViewModel>() {
    private val mTitles = arrayOf("点赞", "鼓励")

    override fun getLayoutID(): Int = R.layout.activity_record

    override fun getViewModel(): RecordViewModel = ViewModelProviders.of(this).get(RecordViewModel::class.java)

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.setViewClick(viewClick)
        mBinding.toolbarTitle.text = "记录"
        // Missing extras become empty strings, so the fragments never receive null.
        val type = intent.getStringExtra("type") ?: ""
        val date = intent.getStringExtra("date") ?: ""
        val id = intent.getStringExtra("id") ?: ""
        // List order sets tab order, so index 1 is encouragements, matching mTitles and the
        // starting-tab check below.
        val fragments: MutableList<Fragment> = mutableListOf(LikeFragment(type, date, id), EncourageFragment(type, date, id))
        val pagerAdapter = BasePagerAdapter(supportFragmentManager)
        pagerAdapter.setFragments(mBinding.viewPager, fragments)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        mTitles.forEachIndexed { index, title -> mBinding.tabLayout.getTabAt(index)?.text = title }
        // Only the exact string "1" opens the encouragement tab at index 1; a missing extra or any
        // other value, such as "0", opens likes.
        mBinding.viewPager.currentItem = if (intent.getStringExtra("isEncourageCount") == "1") 1 else 0
    }

    val viewClick = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> finish()
        }
    }
}
