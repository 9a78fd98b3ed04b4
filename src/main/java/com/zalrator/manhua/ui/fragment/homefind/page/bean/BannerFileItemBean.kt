/*
 * Shows one banner page that starts a download when tapped. Binding passes the entry's type and
 * url to the download helper on tap and loads the cover. Recycling clears the image from the view.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context

import com.bumptech.glide.Glide
import com.zalrator.manhua.base.recyclerview.BannerBaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.BannerAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageUtil
import com.zalrator.manhua.ui.fragment.homefind.page.holder.BannerFileItemViewHolder
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R

class BannerFileItemBean(data: HomeFindPageRecommendData.HomeFindPageRecommendDataItem) : BannerBaseBean<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, BannerAdapter, BannerFileItemViewHolder>(data) {

    override fun onBindViewHolder(context: Context, adapter: BannerAdapter, holder: BannerFileItemViewHolder) {
        holder.binding.iv.setOnClickListener {
            // Both type and url are read when tapped, so they come from the bean last bound to
            // this view.
            HomeFindPageUtil.startDown(context, mData.type, mData.url)
        }
        // Unlike the applet and comic banners, no url goes to the cover loader here, only the
        // cover.
        CoverUtils.loadCover(context, holder.binding.iv, mData.cover, null)
    }


    override fun onViewRecycled(holder: BannerFileItemViewHolder) {
        super.onViewRecycled(holder)
        Glide.with(holder.binding.iv.context).clear(holder.binding.iv)
    }

    override fun getResId(): Int {
        // This uses the same layout as the applet banner, so a change to that layout affects both
        // page kinds.
        return R.layout.item_home_find_page_banner_url_item1
    }

}
