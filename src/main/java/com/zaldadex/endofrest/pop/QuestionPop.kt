package com.zaldadex.endofrest.pop

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.zaldadex.core.base.utils.QuestionChoose
import com.zaldadex.core.base.utils.QuestionDismiss
import com.zaldadex.core.base.utils.RxBus
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.R
import com.zaldadex.endofrest.adapter.QuestionAdapter
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.OptionsData
import com.zaldadex.endofrest.model.QuestionData
import com.zaldadex.endofrest.model.RandomQuestionBean
import com.zaldadex.service.RetrofitUtil
import com.lxj.xpopup.core.CenterPopupView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 答题解锁: a random question; confirm hands the picked option on, the left button gives up.
 */
class QuestionPop(context: Context) : CenterPopupView(context) {
    private var leftResult: (() -> Unit)? = null
    private var result: ((QuestionChoose) -> Unit)? = null
    private var question: QuestionData? = null
    private var options: List<OptionsData> = emptyList()

    override fun getImplLayoutId(): Int = R.layout.pop_question

    /**
     * Each call replaces the previous callback, so only the last one set runs.
     */
    fun getLeftResult(result: () -> Unit) {
        leftResult = result
    }

    fun getResult(result: (QuestionChoose) -> Unit) {
        this.result = result
    }

    override fun onCreate() {
        super.onCreate()
        val listView = findViewById<ListView>(R.id.list_view)
        // Single choice: the tapped option is checked and every other one cleared. The cast
        // assumes the QuestionAdapter set when the question loads.
        listView.setOnItemClickListener { _, _, position, _ ->
            options.forEachIndexed { index, option -> option.check = index == position }
            (listView.adapter as QuestionAdapter).notifyDataSetChanged()
        }
        findViewById<View>(R.id.left).setOnClickListener {
            leftResult?.invoke()
            // The callback runs before dismiss, so it comes before the QuestionDismiss post.
            dismiss()
        }
        findViewById<View>(R.id.confirm).setOnClickListener {
            // Confirm does not dismiss. With nothing picked the option is null, and before the
            // question loads the id is null too.
            result?.invoke(QuestionChoose(question?.id, options.firstOrNull { it.check == true }?.option))
        }
        RetrofitUtil.getRetrofit().create(MainApi::class.java)
            .getQuestionsRandomOne(SPManager.getString("token", context))
            .enqueue(object : Callback<RandomQuestionBean> {
                override fun onResponse(call: Call<RandomQuestionBean>, response: Response<RandomQuestionBean>) {
                    // Only a 200 reply fills the question. Otherwise the title and list stay
                    // empty, but the left button still works.
                    if (response.body()?.code == 200) {
                        question = response.body()?.data
                        options = question?.optionsList ?: emptyList()
                        findViewById<TextView>(R.id.title_tv).text = question?.title
                        // context must be an Activity, or this cast throws.
                        listView.adapter = QuestionAdapter(context as Activity, R.layout.item_question, options)
                    }
                }

                override fun onFailure(call: Call<RandomQuestionBean>, t: Throwable) {}
            })
    }

    override fun onDismiss() {
        super.onDismiss()
        // Posts QuestionDismiss(true) on every dismissal, whichever way the popup closes.
        RxBus.getInstance().post(QuestionDismiss(true))
    }
}
