/*
 * Reads the finished session's details from intent extras and fills the header views once. When
 * the share button is tapped, it hands the same formatted time, label, nickname and image to the
 * share popup. Nothing is fetched or stored.
 */
package com.zaldadex.endofrest

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldadex.core.base.utils.MinToHourUtil
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.core.base.utils.SharePop
import com.lxj.xpopup.XPopup

/**
 * 专注完成: the finished session's label, minutes and coins, with its share card.
 */
@Route(path = RouterManager.Activities.ANSWER_TRUE)
class AnswerTrueActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer_true)
        val nickname = intent.getStringExtra("nickname") ?: ""
        val userImage = intent.getStringExtra("userImage") ?: ""
        val lable = intent.getStringExtra("lable") ?: ""
        // The duration arrives as a string extra; a missing or non-numeric value becomes null
        // before formatTime sees it.
        val time = MinToHourUtil.formatTime(intent.getStringExtra("long")?.toLongOrNull())
        Glide.with(this).load(userImage).apply(RequestOptions().placeholder(R.mipmap.user).circleCrop())
            .into(findViewById<ImageView>(R.id.img))
        findViewById<TextView>(R.id.name).text = nickname
        findViewById<TextView>(R.id.lable).text = "「$lable」"
        findViewById<TextView>(R.id.time).text = "专注时长：$time"
        // With no corn extra, the string template prints the word null.
        findViewById<TextView>(R.id.corn).text = "获得金币：${intent.getStringExtra("corn")}"
        findViewById<View>(R.id.shared).setOnClickListener {
            // The popup gets the time already formatted, so the card matches what this screen
            // shows.
            XPopup.Builder(this).asCustom(SharePop(this, this, time, lable, nickname, userImage)).show()
        }
        findViewById<View>(R.id.back_button).setOnClickListener { finish() }
    }
}
