/*
 * Shows a centered popup with a search box above a list, and sends a keyword search each time the
 * text changes. When the server answers with code 200, the list's contents are replaced with the
 * returned entries. onCreate finds the views, then refreshView installs the layout manager,
 * adapter and empty view, and only then attaches the text watcher. mTestAdapter is the state
 * shared between setup and the network callback.
 */
package com.zaldadex.mine.pop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.mine.R
import com.zaldadex.mine.adapter.SearchFriendAdapter
import com.zaldadex.mine.api.MineApi
import com.zaldadex.mine.bean.EnergyDataList
import com.zaldadex.mine.bean.SearchFriendInfo
import com.zaldadex.mine.bean.SearchFriendParam
import com.zaldadex.service.RetrofitUtil
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchFriendPop(context: Context) : CenterPopupView(context) {

    private var mTestList = emptyList<EnergyDataList>()
    private var recyclerView: RecyclerView? = null
    private var mTestAdapter: SearchFriendAdapter? = null
    private var edit_search: EditText? = null

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return super.getPopupAnimator()
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        edit_search = findViewById(R.id.edit_search)
        refreshView()

        edit_search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change, deletions included, sends a new request with the fixed values 1 and
                // 10 and the whole current text.
                getList(context, SearchFriendParam(1, 10, s.toString()))
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun refreshView() {
        // Inflated with no parent so the adapter can show it in place of rows while the list is
        // empty.
        val empty = View.inflate(context, R.layout.empety_layout, null)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        mTestAdapter = SearchFriendAdapter()
        recyclerView?.adapter = mTestAdapter
        mTestAdapter?.setEmptyView(empty)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.search_friend_pop
    }

    fun getList(context: Context, searchFriendParam: SearchFriendParam) {
        // The token is read from SPManager under the key "token" and sent with the parameters;
        // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks on
        // the main thread.
        val call = RetrofitUtil.getRetrofit().create(MineApi::class.java).searchByKeyWords(SPManager.getString("token", context),searchFriendParam)
        call.enqueue(object : Callback<SearchFriendInfo> {
            override fun onResponse(
                call: Call<SearchFriendInfo>,
                response: Response<SearchFriendInfo>
            ) {
                val body = response.body()
                // A missing body makes this false, so nothing is shown for it.
                val success = body?.code == 200
                if (success) {
                    Log.e("fule", "000")
                    // Replaces the whole list with this response's entries rather than appending
                    // them.
                    mTestAdapter?.setNewData(body?.data?.list!!)
                }
            }

            // Failures are ignored, so the list keeps whatever it showed before.
            override fun onFailure(call: Call<SearchFriendInfo>, t: Throwable) {
                //加载失败!
            }
        })
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupWidth(): Int {
        return 0
    }
}
