package com.zaldadex.endofrest.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.loginInterceptor.LoginInterceptChain

/**
 * A page of entries, each opening its screen's route once the user is signed in.
 */
open class EntriesFragment(private vararg val entries: Pair<String, String>) : Fragment() {

    /**
     * Rows follow the order of entries. An empty entries list gives an empty scroll view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        // Row height is 56dp in pixels. At density 3.0 that is 168 px, with 56 px side padding.
        val height = (56 * resources.displayMetrics.density).toInt()
        entries.forEach { (name, path) ->
            val entry = TextView(requireContext())
            entry.text = name
            entry.textSize = 16f
            entry.gravity = Gravity.CENTER_VERTICAL
            entry.setPadding(height / 3, 0, height / 3, 0)
            entry.setOnClickListener {
                // Navigation is the block handed to LoginInterceptChain, not called directly.
                LoginInterceptChain.intercept(requireContext()) {
                    ARouter.getInstance().build(path).navigation(requireContext())
                }
            }
            list.addView(entry, LinearLayout.LayoutParams.MATCH_PARENT, height)
        }
        // A ScrollView takes a single child, so all rows sit in one LinearLayout.
        return ScrollView(requireContext()).apply { addView(list) }
    }
}
