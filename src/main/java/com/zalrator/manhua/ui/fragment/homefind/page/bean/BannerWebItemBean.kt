/*
 * Binds one recommended item into a banner page as a web entry. It uses the same layout resource
 * as BannerUrlItemBean. A tap hands the item's type and url to HomeFindPageUtil.startWeb. The
 * cover loads with a null last argument, and recycling clears its Glide request.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context
import com.bumptech.glide.Glide
import com.zalrator.manhua.base.recyclerview.BannerBaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.BannerAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageUtil
import com.zalrator.manhua.ui.fragment.homefind.page.holder.BannerWebItemViewHolder
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R

class BannerWebItemBean(data: HomeFindPageRecommendData.HomeFindPageRecommendDataItem) : BannerBaseBean<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, BannerAdapter, BannerWebItemViewHolder>(data){
    override fun getResId(): Int {
        return R.layout.item_home_find_page_banner_url_item1
    }

    override fun onBindViewHolder(
        context: Context,
        adapter: BannerAdapter,
        holder: BannerWebItemViewHolder
    ) {
        // The item's type is passed along with the url, so startWeb receives both values on each
        // tap.
        holder.binding.iv.setOnClickListener {
            HomeFindPageUtil.startWeb(context,mData.type,mData.url)
        }
        CoverUtils.loadCover(context,holder.binding.iv,mData.cover,null)
    }

    override fun onViewRecycled(holder: BannerWebItemViewHolder) {
        super.onViewRecycled(holder)
        // Cancelling here frees the view for the next bean before it binds.
        Glide.with(holder.binding.iv.context).clear(holder.binding.iv)
    }
}
