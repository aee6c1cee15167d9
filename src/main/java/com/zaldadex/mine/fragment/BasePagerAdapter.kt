/*
 * Supplies pager pages from a fragment list, using position as the index. setFragments puts in any
 * fragment the FragmentManager already holds under the pager's tag for a slot, so after a
 * recreation the list points at the restored instances and not at fresh ones.
 */
package com.zaldadex.mine.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BasePagerAdapter(private val fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {
    /**
     * In the default mode, only the visible page reaches the resumed state.
     */
    constructor(fm: FragmentManager) : this(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    private var mFragments: List<Fragment> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    fun setFragments(container: ViewGroup, fragments: MutableList<Fragment>) {
        // Reuse fragments the FragmentManager already holds for this container
        for (index in fragments.indices) {
            // getItemId defaults to the position, so slot 2 in a container with id 7 looks up
            // "android:switcher:7:2".
            val localFragment = findFragment(container.id, index)
            if (localFragment != null) {
                fragments[index] = localFragment
            }
        }
        // Keeps the caller's list itself, not a copy.
        mFragments = fragments

    }

    private fun findFragment(viewId: Int, position: Int): Fragment? {
        val tag = makeFragmentName(viewId, getItemId(position))
        return fm.findFragmentByTag(tag)
    }


    // Same tag format FragmentPagerAdapter uses for the fragments it adds
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:" + viewId + ":" + id
    }
}
