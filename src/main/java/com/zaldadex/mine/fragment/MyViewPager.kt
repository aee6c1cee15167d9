package com.zaldadex.mine.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off and whose page changes (such as tab clicks) can skip
 * the scroll animation.
 */
class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    private var canScroll = true
    private var smoothScroll = true

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    fun setSmoothScroll(smoothScroll: Boolean) {
        this.smoothScroll = smoothScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With canScroll false the pager neither intercepts nor consumes touches, so children
        // still receive them but swipes do nothing.
        return canScroll && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return canScroll && super.onTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        // Every one-argument page change follows the smoothScroll setting. The two-argument
        // overload still uses its own flag.
        super.setCurrentItem(item, smoothScroll)
    }
}
