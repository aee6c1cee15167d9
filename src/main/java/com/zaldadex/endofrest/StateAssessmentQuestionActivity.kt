/*
 * Fetches the question set for typeId and builds, for each question, a numbered title and a radio
 * group of its options. Each tap is recorded in answers. Submit sends the recorded choices
 * together with typeId. Only on code 200 does it open the result screen for the same set and
 * close.
 */
package com.zaldadex.endofrest

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldadex.core.base.utils.QuestionChoose
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.FindQuestionListParam
import com.zaldadex.endofrest.model.SaveQuestionParam
import com.zaldadex.endofrest.viewModel.answer
import com.zaldadex.service.RetrofitUtil

/**
 * 答题: the questions of the set typeId, one option picked for each; submitting opens the result.
 */
@Route(path = RouterManager.Activities.STATE_ASSESSMENT_QUESTION_ACTIVITY)
class StateAssessmentQuestionActivity : AppCompatActivity() {
    /**
     * Keyed by question id, so choosing another option replaces the earlier one. Iteration follows
     * the order in which questions were first answered, and unanswered questions are absent.
     */
    private val answers = LinkedHashMap<Long?, String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_state_assessment_question)
        val typeId = intent.getStringExtra("typeId")
        val token = SPManager.getString("token", this)
        val mainApi = RetrofitUtil.retrofit.create(MainApi::class.java)
        findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra("title")
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
        val questions = findViewById<LinearLayout>(R.id.questions)
        mainApi.questionsFindQuestionListByType(token, FindQuestionListParam(typeId)).answer { info ->
            if (info.code != 200) Toast.makeText(this, info.message, Toast.LENGTH_SHORT).show()
            // Views are still built after an error toast, whenever data is present.
            info.data?.forEachIndexed { index, question ->
                questions.addView(TextView(this).apply { text = "${index + 1}. ${question.title}" })
                // One group per question keeps that question's options mutually exclusive on
                // screen.
                val group = RadioGroup(this)
                question.optionsList?.forEach { option ->
                    group.addView(RadioButton(this).apply {
                        text = "${option.option}. ${option.answer}"
                        // Tapping two options of the same question in turn leaves only the second
                        // one in answers.
                        setOnClickListener { answers[question.id] = option.option }
                    })
                }
                questions.addView(group)
            }
        }
        findViewById<View>(R.id.submit).setOnClickListener {
            // Each map entry becomes one QuestionChoose; an empty map sends an empty list.
            val param = SaveQuestionParam(typeId, answers.map { QuestionChoose(it.key, it.value) })
            mainApi.questionsTypeSaveQuestion(token, param).answer {
                if (it.code == 200) {
                    ARouter.getInstance().build(RouterManager.Activities.TEST_RESULT_ACTIVITY)
                        .withString("typeId", typeId)
                        .navigation()
                    // Finishing after navigation means that pressing back on the result screen
                    // skips the answered form.
                    finish()
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
