/*
 * Binds one recommended item into a banner page as a novel entry. Its image view shows the item's
 * cover through CoverUtils.loadCover, which also receives the item's url. A tap opens the item
 * through HomeFindPageUtil.startNovel with its name and url. On recycle the Glide request on the
 * view is cleared so the reused view starts empty.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context
import com.bumptech.glide.Glide
import com.zalrator.manhua.base.recyclerview.BannerBaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.BannerAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageUtil
import com.zalrator.manhua.ui.fragment.homefind.page.holder.BannerNovelItemViewHolder
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R

class BannerNovelItemBean(data: HomeFindPageRecommendData.HomeFindPageRecommendDataItem) : BannerBaseBean<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, BannerAdapter, BannerNovelItemViewHolder>(data){
    override fun getResId(): Int {
        return R.layout.item_home_find_page_banner_novel_item1
    }

    override fun onBindViewHolder(
        context: Context,
        adapter: BannerAdapter,
        holder: BannerNovelItemViewHolder
    ) {
        // The listener is replaced on every bind, so a reused holder always opens the item of the
        // bean now bound to it.
        holder.binding.iv.setOnClickListener {
            HomeFindPageUtil.startNovel(context,mData.name,mData.url)
        }
        CoverUtils.loadCover(context,holder.binding.iv,mData.cover,mData.url)
    }

    override fun onViewRecycled(holder: BannerNovelItemViewHolder) {
        super.onViewRecycled(holder)
        // Clearing cancels any load still running for the old cover and removes its image from the
        // view.
        Glide.with(holder.binding.iv.context).clear(holder.binding.iv)
    }
}
