/*
 * Shows a list of BadgeInfoData in a horizontal RecyclerView, as a centered popup built from the
 * pop_share_honor layout. On creation it starts a scale-in animation on the list view, then sets
 * up the layout manager and a ShareHonorPopAdapter, then gives the adapter the list passed to the
 * constructor. The size and animator overrides return what the base class gives, or 0.
 */
package com.zaldadex.core.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldadex.core.R
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView

class ShareHonorPop(
    context: Context,
    private var activity: Activity,
    private var mTestList: ArrayList<BadgeInfoData>?
) : CenterPopupView(context) {

    private var recyclerView: RecyclerView? = null
    private var mTestAdapter: ShareHonorPopAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_honor
    }

    override fun onCreate() {
        super.onCreate()
        // goAnim looks up the view itself, so it can run before recyclerView is assigned.
        goAnim()
        recyclerView = findViewById(R.id.recyclerView)
        // This must run before setNewData: mTestAdapter is null until it does, and the safe call
        // below would then skip the data without any error.
        refreshView()
        mTestAdapter?.setNewData(mTestList)
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return super.getPopupAnimator()
    }


    private fun refreshView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView?.layoutManager = linearLayoutManager
        mTestAdapter = ShareHonorPopAdapter()
        recyclerView?.adapter = mTestAdapter
    }

    private fun goAnim(){
        val content = findViewById<View>(R.id.recyclerView)
        val set = AnimationSet(true)
        // Grows from zero to full size on both axes around the view's center, which is 0.5 of its
        // own width and height.
        val scaleAnimation = ScaleAnimation(
            0f, 1f
            , 0f, 1f
            , Animation.RELATIVE_TO_SELF, 0.5f
            , Animation.RELATIVE_TO_SELF, 0.5f
        )
        // The duration is set on the set, so the scale runs for 600 ms.
        set.duration = 600
        set.addAnimation(scaleAnimation)
        content.startAnimation(set)

    }
    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }

}
