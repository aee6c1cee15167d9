/*
 * Lists background images from ImgViewModel and marks the one whose url equals the saved picName.
 * On a tap, it saves that image's url and closes. The images field keeps the last list, so a
 * tapped position maps back to its url.
 */
package com.zaldadex.endofrest

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.core.base.utils.RouterManager
import com.zaldadex.core.base.utils.SPManager
import com.zaldadex.endofrest.model.FindBackgroundImageBean
import com.zaldadex.endofrest.model.FindBackgroundImageParam
import com.zaldadex.endofrest.viewModel.ImgViewModel

/**
 * 更换背景: the image tapped is kept under picName, which the lock screen shows behind it.
 */
@Route(path = RouterManager.Activities.IMG_ACTIVITY)
class ImgActivity : AppCompatActivity() {
    private var images: List<FindBackgroundImageBean> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_img)
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
        val adapter = object : BaseQuickAdapter<FindBackgroundImageBean, BaseViewHolder>(R.layout.item_background) {
            override fun convert(helper: BaseViewHolder, item: FindBackgroundImageBean) {
                helper.setText(R.id.name, item.title)
                // Only true shows the mark; a null check counts as unchecked.
                helper.setVisible(R.id.check, item.check == true)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // The position indexes images, the same list setNewData was given, so the two stay
        // aligned.
        adapter.setOnItemClickListener { _, _, position ->
            SPManager.putString("picName", images[position].url, this)
            finish()
        }
        // ViewModelProviders ties the view model to this activity, so it survives a configuration
        // change such as rotation.
        val viewModel = ViewModelProviders.of(this).get(ImgViewModel::class.java)
        viewModel.findBackgroundImageInfo.observe(this) {
            // A null response or a null list becomes an empty list, which clears the rows.
            images = it?.data?.list ?: emptyList()
            // The flags are set before setNewData, so convert already sees the mark.
            images.forEach { image -> image.check = image.url == SPManager.getString("picName", this) }
            adapter.setNewData(images)
        }
        viewModel.backgroundFindBackgroundImagePage(this, FindBackgroundImageParam(null, 1))
    }
}
