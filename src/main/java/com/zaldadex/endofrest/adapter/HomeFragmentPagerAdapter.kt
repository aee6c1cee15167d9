/*
 * Feeds a three-page pager from fragments created once with the adapter and returned again on
 * every call. Position 0 gives the main page, 1 the friend page and 2 the mine page; any other
 * position falls back to the main page.
 */
package com.zaldadex.endofrest.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zaldadex.endofrest.fragment.FriendFragment
import com.zaldadex.endofrest.fragment.MainFragment
import com.zaldadex.endofrest.fragment.MineFragment

class HomeFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val mainF = MainFragment()
    private val mineF = MineFragment()
    private val firendF = FriendFragment()

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {mainF}
            1 -> {firendF}
            2 -> {mineF}
            else -> mainF
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
