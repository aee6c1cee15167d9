/*
 * Asks the server for the user's most recent record in the typeId set. It writes that record's
 * title, score, result text and time into four views. The typeId extra is all it needs, whatever
 * screen opened it.
 */
package com.zaldadex.endofrest

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.api.MainApi
import com.zaldadex.endofrest.model.FindLastTestRecordParam
import com.zaldadex.endofrest.viewModel.answer
import com.zaldadex.service.RetrofitUtil

/**
 * 测评结果: the user's last result for the set typeId, after answering it or to review it.
 */
@Route(path = RouterManager.Activities.TEST_RESULT_ACTIVITY)
class TestResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_result)
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
        RetrofitUtil.retrofit.create(MainApi::class.java)
            .questionsTypeFindLastTestRecord(SPManager.getString("token", this), FindLastTestRecordParam(intent.getStringExtra("typeId")))
            .answer { info ->
                info.data?.let {
                    // With no data, the views keep what the layout set. The response code is not
                    // checked here, unlike on the question screen.
                    findViewById<TextView>(R.id.result_title).text = it.title
                    // The score is shown exactly as returned, with no formatting.
                    findViewById<TextView>(R.id.result_score).text = "得分 ${it.score}"
                    findViewById<TextView>(R.id.result_text).text = it.result
                    findViewById<TextView>(R.id.result_time).text = it.createTime
                }
            }
    }
}
