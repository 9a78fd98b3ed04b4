/*
 * Shows one banner page for a comic. Binding sets a tap handler only when the entry has a name,
 * then loads the cover with the entry's url. Recycling clears the image so a reused view does not
 * get a stale picture.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context

import com.bumptech.glide.Glide
import com.zalrator.manhua.base.recyclerview.BannerBaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.BannerAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageUtil
import com.zalrator.manhua.ui.fragment.homefind.page.holder.BannerComicItemViewHolder
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R

class BannerComicItemBean(data: HomeFindPageRecommendData.HomeFindPageRecommendDataItem) : BannerBaseBean<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, BannerAdapter, BannerComicItemViewHolder>(data) {

    override fun onBindViewHolder(context: Context, adapter: BannerAdapter, holder: BannerComicItemViewHolder) {
        // The launcher needs both name and url, so an entry without a name gets no tap action.
        if (mData.name != null) {
            holder.binding.iv.setOnClickListener {
                HomeFindPageUtil.startComic(context, mData.name, mData.url)
            }
        } else {
            // Removing the listener matters because views are reused. Without this line, a
            // nameless page would keep the handler of whatever comic was bound to the view before
            // and open that comic.
            holder.binding.iv.setOnClickListener(null)
        }
        // The cover loads in both cases, so a nameless entry still shows its image.
        CoverUtils.loadCover(context, holder.binding.iv, mData.cover, mData.url)
    }

    override fun onViewRecycled(holder: BannerComicItemViewHolder) {
        super.onViewRecycled(holder)
        Glide.with(holder.binding.iv.context).clear(holder.binding.iv)
    }

    override fun getResId(): Int {
        return R.layout.item_home_find_page_banner_comic_item1
    }

}
