/*
 * Shows a centered dialog where the user types or picks an encouragement message and, optionally,
 * picks an action, then returns both through a callback. When it is created, it requests the
 * action list and the common-words list with the stored token. Each clickable field opens the one
 * shared picker, which is loaded with the matching list. Pressing record packs the text into an
 * EncouragePopFriendListOk, passes it to the listener set by getResult and closes the dialog.
 * getResult must be called before record is tapped.
 */
package com.zaldadex.mine.pop

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldadex.core.R
import com.zaldadex.core.base.bean.WordsCommonWordsInfo
import com.zaldadex.core.base.utils.CoreApi
import com.zaldadex.core.base.utils.EncouragePopFriendListOk
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.service.RetrofitUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * When isVisiable is false, the action row and the common-words field are hidden, and the result
 * carries an empty action.
 */
class EncouragePop(
    context: Context,
    private val isVisiable: Boolean = true
) : CenterPopupView(context) {

    /**
     * The layout comes from the core module's resources (com.zaldadex.core.R), not this module's.
     */
    override fun getImplLayoutId(): Int = R.layout.encourage_pop

    /**
     * Filled with the first downloaded action when the list is not empty. If the user picks from
     * the picker, their choice replaces it.
     */
    var action: TextView? = null
    var commonWords: TextView? = null
    /**
     * Empty until the network call succeeds, so a picker opened earlier has no entries.
     */
    var actionList = arrayListOf<String>()
    var commonWordsList = arrayListOf<String>()
    /**
     * One picker instance serves both fields. Each click replaces its data and its listener, so
     * the field clicked last decides where a selection goes.
     */
    val popup = CommonPickerPopup(context)
    override fun onCreate() {
        super.onCreate()

        // The request is asynchronous. Its callback uses action and popup, which will be set by
        // the time it runs.
        getWordsCommonWordsList(context)
        val record = findViewById<TextView>(R.id.record)

        action = findViewById<TextView>(R.id.action)
        val ly_action = findViewById<LinearLayout>(R.id.ly_action)

        commonWords = findViewById<TextView>(R.id.commonWords)
        val edit = findViewById<EditText>(R.id.edit)

        // Only visibility changes here. The click listeners below are registered either way.
        if (isVisiable) {
            ly_action?.visibility = VISIBLE
            commonWords?.visibility = VISIBLE
        } else {
            ly_action?.visibility = GONE
            commonWords?.visibility = GONE
        }

        findViewById<View>(R.id.action).setOnClickListener {
            popup.setPickerData(actionList)
            // Each time it opens, the picker preselects the entry at index 1, not the first entry.
            popup.setCurrentItem(1)
            popup.setCommonPickerListener(object : CommonPickerListener {
                override fun onItemSelected(position: Int, s: String) {
                    action?.text = s
                }

                override fun onCancel() {

                }

            })
            XPopup.Builder(context)
                .asCustom(popup)
                .show()
        }
        findViewById<View>(R.id.commonWords).setOnClickListener {
            popup.setPickerData(commonWordsList)
            popup.setCurrentItem(1)
            popup.setCommonPickerListener(object : CommonPickerListener {
                override fun onItemSelected(position: Int, s: String) {
                    edit?.setText(s)
                }

                override fun onCancel() {

                }

            })
            XPopup.Builder(context)
                .asCustom(popup)
                .show()
        }
        // The listener field is lateinit. Tapping record before getResult has been called throws
        // instead of returning a result.
        record.setOnClickListener {
            if (isVisiable) {
                listener(
                    EncouragePopFriendListOk(
                        edit.text?.toString(),
                        action?.text?.toString()
                    )
                )

            } else {
                listener(
                    EncouragePopFriendListOk(
                        edit.text?.toString(),
                        ""
                    )
                )

            }
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return super.getPopupAnimator()
    }


    /**
     * Set only through getResult. It is called once per record tap, just before the dialog
     * dismisses itself.
     */
    private lateinit var listener: ((EncouragePopFriendListOk) -> Unit)

    fun getResult(listener: ((EncouragePopFriendListOk) -> Unit)) {
        this.listener = listener
    }

    fun getWordsCommonWordsList( context: Context) {
        RetrofitUtil.getRetrofit()
            .create(CoreApi::class.java)
            .wordsCommonWordsList(SPManager.getString("token", context))
            .enqueue(object : Callback<WordsCommonWordsInfo> {
                override fun onResponse(
                    call: Call<WordsCommonWordsInfo>,
                    response: Response<WordsCommonWordsInfo>
                ) {
                    val body = response.body()
                    // Lists and the default action change only when both the body and its data are
                    // present with code 200. A failed call leaves the lists empty, with no
                    // message.
                    if (body != null && body?.code == 200) {
                        if (body != null && body?.data != null) {
                            actionList = body?.data?.actionList as ArrayList<String>

                            commonWordsList = body?.data?.commonWordsList as ArrayList<String>
                            if (actionList.isNotEmpty()) {
                                action?.text = actionList[0]
                            }
                            popup.setPickerData(actionList)
                        }
                    }
                }

                override fun onFailure(call: Call<WordsCommonWordsInfo>, throwable: Throwable) {
                }

            })
    }
}
