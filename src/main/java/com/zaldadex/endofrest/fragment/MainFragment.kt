package com.zaldadex.endofrest.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.loginInterceptor.LoginInterceptChain
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.endofrest.R
import com.zaldadex.endofrest.adapter.StateTwoAdapter
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.FindCategoryData
import com.zaldadex.endofrest.model.FindCategoryInfo
import com.zaldadex.endofrest.model.FindCategoryParam
import com.zaldadex.service.RetrofitUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 首页: starts a focus session of the hours and minutes typed, and opens the assessment sections.
 */
class MainFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_main, container, false)
        view.findViewById<View>(R.id.start_lock).setOnClickListener {
            // Empty or non-numeric text counts as 0, so empty hours and "45" minutes gives 45
            // minutes.
            val hour = view.findViewById<EditText>(R.id.hour).text.toString().toIntOrNull() ?: 0
            val minutes = view.findViewById<EditText>(R.id.min).text.toString().toIntOrNull() ?: 0
            // The lock screen ends only a session longer than 0.
            if (hour * 60 + minutes <= 0) {
                Toast.makeText(requireContext(), "请设置专注时长", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            LoginInterceptChain.intercept(requireContext()) {
                // Hours and minutes go as separate extras, 1 and 30 instead of 90. The keys,
                // "lable" included, must match what the lock screen reads.
                ARouter.getInstance().build(RouterManager.Activities.LOCK_ACTIVITY)
                    .withInt("hour", hour)
                    .withInt("minutes", minutes)
                    .withString("lable", view.findViewById<EditText>(R.id.lable).text.toString())
                    .navigation(requireContext())
            }
        }
        val adapter = StateTwoAdapter()
        // Replaced whole on each good reply. Taps index into it, so it must stay the same list the
        // adapter shows.
        var sections: List<FindCategoryData> = emptyList()
        view.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val section = sections[position]
            LoginInterceptChain.intercept(requireContext()) {
                ARouter.getInstance().build(RouterManager.Activities.STATE_ASSESSMENT_ACTIVITY)
                    .withString("id", section.id).withString("code", section.code).withString("name", section.name)
                    .navigation(requireContext())
            }
        }
        RetrofitUtil.retrofit.create(MainApi::class.java).questionsTypeFindCategory(FindCategoryParam("0"))
            .enqueue(object : Callback<FindCategoryInfo> {
                override fun onResponse(call: Call<FindCategoryInfo>, response: Response<FindCategoryInfo>) {
                    // Only a 200 code with non-null data replaces the list. Anything else leaves
                    // the grid unchanged.
                    response.body()?.takeIf { it.code == 200 }?.data?.let {
                        sections = it
                        adapter.setNewData(sections)
                    }
                }

                // Failures are ignored, and the grid stays empty until the view is created again.
                override fun onFailure(call: Call<FindCategoryInfo>, t: Throwable) {
                }
            })
        return view
    }
}
