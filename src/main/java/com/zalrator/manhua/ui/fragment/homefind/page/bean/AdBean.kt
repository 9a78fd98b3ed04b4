/*
 * Shows a home-find recommendation entry that carries an ad image in one list row. Binding picks
 * an animated or a static image loader from the entry's image type, and recycling cancels that
 * load so a reused row never receives this entry's picture.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context

import com.bumptech.glide.Glide
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageContentAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.holder.AdViewHolder
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R

class AdBean(data: HomeFindPageRecommendData) : BaseBean<HomeFindPageRecommendData, HomeFindPageContentAdapter, AdViewHolder>(data) {

    override fun onBindViewHolder(context: Context, adapter: HomeFindPageContentAdapter, holder: AdViewHolder) {
        // Only the exact value "gif" takes the animated loader, and any other value falls through
        // to the static one with no extra argument.
        if (mData.image_type == "gif") {
            CoverUtils.loadGifCover(context, holder.binding.iv, mData.image_url)
        } else {
            CoverUtils.loadCover(context, holder.binding.iv, mData.image_url, null)
        }
    }

    override fun onViewRecycled(holder: AdViewHolder) {
        super.onViewRecycled(holder)
        // Clearing on recycle stops a slow load from landing in a row that has since been rebound
        // to another entry.
        Glide.with(holder.binding.iv.context).clear(holder.binding.iv)
    }

    override fun getResId(): Int {
        return R.layout.item_home_find_page_ad
    }

}
