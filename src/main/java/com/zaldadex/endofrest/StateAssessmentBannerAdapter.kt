/*
 * Banner adapter that loads each item's image URL with Glide into the holder's image view with
 * rounded corners, showing the local banner image while loading, on error or for a null URL.
 */
package com.zaldadex.endofrest

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldadex.endofrest.factory.GlideRoundTransform
import com.zaldadex.mine.bean.BannerData
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class StateAssessmentBannerAdapter(
    private val list: ArrayList<BannerData>?
) : BannerImageAdapter<BannerData>(list) {
    override fun onBindView(holder: BannerImageHolder, data: BannerData, position: Int, size: Int) {
        val options = RequestOptions()
            .placeholder(R.mipmap.banner)
            .error(R.mipmap.banner)
            .fallback(R.mipmap.banner)
            .transform(GlideRoundTransform(12))
        // Passing the item view ties the request to the lifecycle of whatever hosts that view.
        Glide.with(holder.itemView).load(data.urlAddress)
            .transform(GlideRoundTransform(12))
            .apply(options)
            .into(holder.imageView)
    }
}
