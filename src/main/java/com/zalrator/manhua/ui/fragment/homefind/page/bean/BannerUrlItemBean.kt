/*
 * Binds one recommended item into a banner page as a link entry. The cover is loaded with null as
 * the last argument to CoverUtils.loadCover. A tap passes only the item's url to
 * HomeFindPageUtil.startUrl. Recycling clears the Glide request on the image view.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context
import com.bumptech.glide.Glide
import com.zalrator.manhua.base.recyclerview.BannerBaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.BannerAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageUtil
import com.zalrator.manhua.ui.fragment.homefind.page.holder.BannerUrlItemViewHolder
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R

class BannerUrlItemBean(data: HomeFindPageRecommendData.HomeFindPageRecommendDataItem) : BannerBaseBean<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, BannerAdapter, BannerUrlItemViewHolder>(data){
    override fun getResId(): Int {
        return R.layout.item_home_find_page_banner_url_item1
    }

    override fun onBindViewHolder(
        context: Context,
        adapter: BannerAdapter,
        holder: BannerUrlItemViewHolder
    ) {
        // The listener is set anew on each bind, so a recycled holder never keeps the previous
        // item's url.
        holder.binding.iv.setOnClickListener {
            HomeFindPageUtil.startUrl(context,mData.url)
        }
        CoverUtils.loadCover(context,holder.binding.iv,mData.cover,null)
    }

    override fun onViewRecycled(holder: BannerUrlItemViewHolder) {
        super.onViewRecycled(holder)
        // Without this, a slow load for the old cover could finish after reuse and show the wrong
        // image.
        Glide.with(holder.binding.iv.context).clear(holder.binding.iv)
    }
}
