/*
 * Shows a bottom popup where the user picks one label from a list or types one, then posts the
 * result. onCreate fills the text field with defaultLabel, builds the list through refreshView,
 * pre-checks any label equal to defaultLabel and wires the buttons. labelName and labeltimes are
 * shared state: a row tap sets both, typing overwrites labelName, confirm posts both as a
 * MainLabelName event on RxBus.instance, and dismiss clears labelName without posting. The popup's
 * height is capped at 30% of the app height.
 */
package com.zaldadex.core.base.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldadex.core.R
import com.zaldadex.core.base.bean.Label
import com.zaldadex.core.databinding.PopLabelBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class CommentPopup : BottomPopupView {

    private lateinit var recyclerView: RecyclerView
    private lateinit var mTestAdapter: PopAdapter
    private var mTestList: List<Label>
    private var editText: EditText? = null
    private var defaultLabel: String? = null
    var mBinding: PopLabelBinding? = null
    var labelName: String? = null
    var labeltimes: Int? = null

    constructor(context: Context, mTestList: List<Label>, defaultLabel: String?) : super(context) {
        this.mTestList = mTestList
        this.defaultLabel = defaultLabel
    }

    override fun getImplLayoutId(): Int {
        mBinding = DataBindingUtil.inflate<PopLabelBinding>(
            LayoutInflater.from(context),
            R.layout.pop_label,
            null, true
        )
        // The binding is inflated apart; the popup inflates the same layout by its id.
        return R.layout.pop_label
    }

    override fun onCreate() {
        super.onCreate()

        //得到数据
        recyclerView = findViewById(R.id.recyclerView)
        editText = findViewById(R.id.edit_spinner)
        editText?.setText(defaultLabel ?: "")

        val inputFilters: Array<InputFilter> =
            arrayOf(SketchLengthFilter())
        editText?.addTextChangedListener(SketchTextWatcher(editText!!))
        editText?.filters = inputFilters

        // Must run before setNewData, because refreshView creates mTestAdapter, which is lateinit.
        refreshView()


        // Every label equal to defaultLabel gets checked, so duplicates can all start checked.
        // Labels that don't match are left as they are.
        mTestList.forEach {
            if (it.label == this.defaultLabel) {
                it.isCheck = true
            }
        }
        mTestAdapter.setNewData(mTestList)

        findViewById<View>(R.id.dismiss).setOnClickListener {
            // Closing this way clears labelName and posts nothing.
            labelName = ""
            dismiss()
        }
        findViewById<View>(R.id.confirm).setOnClickListener {
            // labelName is still null if the user neither typed nor tapped a row, because the
            // prefilled default text doesn't set it.
            RxBus.instance.post(MainLabelName(labelName, labeltimes))
            dismiss()
        }

        // This watcher is added after setText(defaultLabel), so the prefill doesn't reach
        // labelName. Later setText calls from row taps do fire it.
        editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                labelName = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    override fun getMaxHeight(): Int {
        // For example, an app height of 2000 px gives a maximum of 600 px.
        return (XPopupUtils.getAppHeight(context) * .3f).toInt()
    }

    private fun refreshView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        mTestAdapter = PopAdapter()
        recyclerView.adapter = mTestAdapter
        mTestAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            //按钮变换选择
            if (mTestList[position].isCheck == true) {
                mTestList[position].isCheck = false
                editText?.setText("")
                labelName = ""
                labeltimes = 30
                mTestAdapter.notifyDataSetChanged()
            } else {
                mTestList[position].isCheck = true
                // This setText fires the text watcher, which sets labelName to the same text just
                // before the next line does.
                editText?.setText(mTestList[position].label)
                labelName = mTestList[position].label
                labeltimes = mTestList[position].defaultTimes
                // Keeps a single selection: only the tapped row stays checked, even when onCreate
                // checked several duplicates.
                mTestList.forEachIndexed { index, label ->
                    if (index == position) {
                        label.isCheck = true
                    }else{
                        label.isCheck = false
                    }
                }
                mTestAdapter.notifyDataSetChanged()
            }
        }
    }
}
