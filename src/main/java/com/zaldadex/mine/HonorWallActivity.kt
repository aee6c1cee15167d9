/*
 * Shows the user's honor badges in two three-column grids, one for badges not yet obtained and one
 * for badges owned, along with the user's avatar and nickname read from SPManager. initViews
 * requests the badge list, builds both adapters, then observes notObtained. Each emission appends
 * both incoming lists to the held ones and pushes them into their adapters. Tapping a missing
 * badge toasts how to earn it, while tapping an owned badge opens a share popup for it.
 */
package com.zaldadex.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldadex.core.base.BaseActivity
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.core.base.utils.ShareHonorSecondPop
import com.zaldadex.mine.adapter.HonorAdapter
import com.zaldadex.mine.bean.NotObtained
import com.zaldadex.mine.databinding.ActivityHonorWallBinding
import com.zaldadex.mine.model.HonorWallViewModel
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager

@Route(path = RouterManager.Activities.MINE_HONOR_WELL_ACTIVITY)
class HonorWallActivity : BaseActivity<ActivityHonorWallBinding, HonorWallViewModel>() {
    /**
     * Adapter for the not-obtained grid; its item positions index mTestList, which holds the same
     * data.
     */
    private var mTestAdapter: HonorAdapter? = null
    /**
     * Starts empty and only grows: each observer emission appends to it with plus, which builds a
     * new list.
     */
    private var mTestList: List<NotObtained>? = emptyList()
    private var mTestListObtain: List<NotObtained>? = emptyList()
    private var mTestAdapterObtain: HonorAdapter? = null
    val viewClick: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.toolbar_back -> {
                finish()
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_honor_wall
    }

    override fun getViewModel(): HonorWallViewModel {
        return ViewModelProviders.of(this).get(HonorWallViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.toolbarTitle.text = "我的荣誉墙"
        mBinding.viewClick = viewClick
        // The observer is registered later in this method, but LiveData hands its latest value to
        // an observer once it becomes active, so a response set before then is still delivered.
        mViewModel.getUserBadgeList(this)
        refreshView()
        refreshViewObtain()
        mViewModel.notObtained.observe(this, Observer {
            if (it != null) {
                it.data?.notObtainedList?.forEach {
                    mTestList = mTestList?.plus(it)
                }
                // setNewData receives the accumulated list, so the adapter's positions stay in
                // step with mTestList.
                mTestAdapter?.setNewData(mTestList)
                it.data?.ownedList?.forEach {
                    mTestListObtain = mTestListObtain?.plus(it)
                }
                mTestAdapterObtain?.setNewData(mTestListObtain)
                // When ownedList is null the count reads zero.
                mBinding.owenCount.text = "累计获得 ${it?.data?.ownedList?.size ?: 0} 枚荣誉"
            }
        })
        val options = RequestOptions()
                .placeholder(com.zaldadex.core.R.mipmap.user)
                .error(com.zaldadex.core.R.mipmap.user)
                .fallback(com.zaldadex.core.R.mipmap.user)
                .circleCrop()
        // The avatar URL comes from SPManager. Glide shows the user placeholder while loading and
        // on failure, uses the fallback when the loaded value is null, and crops the result to a
        // circle.
        Glide.with(this).load(SPManager.getString("userImage", this)).apply(options).into(mBinding.img)
        mBinding.name.text = SPManager.getString("nickname", this)
    }

    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(false)
        bar.init()
        setImmersionBar(bar)
    }

    private fun refreshView() {
        mBinding.recyclerViewNo.layoutManager = GridLayoutManager(this, 3)
        mTestAdapter = HonorAdapter()
        mBinding.recyclerViewNo.setAdapter(mTestAdapter)

        mTestAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            @SuppressLint("ShowToast")
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // position comes from the not-obtained adapter, which was given mTestList, so the
                // same index picks the tapped badge's description.
                Toast.makeText(this@HonorWallActivity, mTestList?.get(position)?.obtainDescription.toString(), Toast.LENGTH_SHORT).show()
            }

        })
    }

    private fun refreshViewObtain() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mTestAdapterObtain = HonorAdapter()
        mBinding.recyclerView.setAdapter(mTestAdapterObtain)
        mTestAdapterObtain?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val builder = XPopup.Builder(this@HonorWallActivity).hasShadowBg(true).moveUpToKeyboard(true)
                // With a null imageUrl the click has no share dialog to show.
                builder.asCustom(mTestListObtain?.get(position)?.imageUrl?.let {
                            // The popup shows the owned badge's image and a congratulation line
                            // built from its title, both taken from mTestListObtain at the tapped
                            // position.
                            ShareHonorSecondPop(this@HonorWallActivity, this@HonorWallActivity, it, "恭喜你，获得「${mTestListObtain?.get(position)?.title}」的荣耀！")
                        } ?: return
                        )
                        .show()
            }

        })
    }
}
