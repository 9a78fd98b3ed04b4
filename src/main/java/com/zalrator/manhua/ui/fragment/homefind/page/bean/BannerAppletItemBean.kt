/*
 * Shows one banner page that opens an applet when tapped. Binding sets a click handler that hands
 * the entry's url to the applet launcher and loads the cover image. Recycling clears that image
 * from the view.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context

import com.bumptech.glide.Glide
import com.zalrator.manhua.base.recyclerview.BannerBaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.BannerAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageUtil
import com.zalrator.manhua.ui.fragment.homefind.page.holder.BannerAppletItemViewHolder
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R

class BannerAppletItemBean(data: HomeFindPageRecommendData.HomeFindPageRecommendDataItem) : BannerBaseBean<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, BannerAdapter, BannerAppletItemViewHolder>(data) {

    override fun onBindViewHolder(context: Context, adapter: BannerAdapter, holder: BannerAppletItemViewHolder) {
        // The handler reads mData when it is tapped and replaces any listener left from an earlier
        // bind, so it always targets the bean most recently bound to this view.
        holder.binding.iv.setOnClickListener {
            HomeFindPageUtil.startApplets(context, mData.url)
        }
        // The url goes to the cover loader besides the cover, as in the comic banner, while the
        // file banner passes null in that place.
        CoverUtils.loadCover(context, holder.binding.iv, mData.cover, mData.url)
    }

    override fun onViewRecycled(holder: BannerAppletItemViewHolder) {
        super.onViewRecycled(holder)
        // Clearing here keeps a late image load from appearing on a page that was rebound to
        // another entry.
        Glide.with(holder.binding.iv.context).clear(holder.binding.iv)
    }

    override fun getResId(): Int {
        return R.layout.item_home_find_page_banner_url_item1
    }

}
