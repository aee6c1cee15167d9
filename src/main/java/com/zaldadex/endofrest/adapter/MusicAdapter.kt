/*
 * Binds each background music item to the name text and check mark of item_background, the same
 * layout ImgActivity uses for images.
 */
package com.zaldadex.endofrest.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldadex.endofrest.R
import com.zaldadex.endofrest.model.FindBackgroundMusicBean

/**
 * 背景音乐列表: the track in use carries the check mark.
 */
class MusicAdapter : BaseQuickAdapter<FindBackgroundMusicBean, BaseViewHolder>(R.layout.item_background) {

    override fun convert(helper: BaseViewHolder, item: FindBackgroundMusicBean) {
        helper.setText(R.id.name, item.title)
        // A null check counts as unchecked.
        helper.setVisible(R.id.check, item.check == true)
    }
}
