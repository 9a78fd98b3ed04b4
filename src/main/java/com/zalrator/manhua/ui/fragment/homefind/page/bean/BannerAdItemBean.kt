/*
 * Fills one banner page with a native ad. A Boolean tag on the page's layout records that the ad
 * was requested, so it is loaded at most once for each view however often that view is rebound.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.app.Activity
import android.content.Context

import com.zalrator.manhua.ad.AdUtils
import com.zalrator.manhua.base.recyclerview.BannerBaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.BannerAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.holder.BannerAdItemViewHolder
import com.lantetix.sdkrifhghf.R

class BannerAdItemBean(data: HomeFindPageRecommendData.HomeFindPageRecommendDataItem) : BannerBaseBean<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, BannerAdapter, BannerAdItemViewHolder>(data) {

    override fun onBindViewHolder(context: Context, adapter: BannerAdapter, holder: BannerAdItemViewHolder) {
        // A fresh view has no tag and goes on to load. After a view is marked true, every later
        // bind of it returns here and keeps the ad already in place.
        if (holder.binding?.rl?.getTag(R.id.is_init) != null && holder.binding?.rl?.getTag(R.id.is_init) as Boolean) {
            return
        }
        if (holder.binding == null) {
            return
        }
        // The mark is set before the request, so the view counts as filled from this point
        // whatever the call below adds.
        holder.binding?.rl?.setTag(R.id.is_init, true)
        // The cast requires the banner to be bound with an Activity context, and any other Context
        // throws ClassCastException.
        val activity = context as Activity
        val rl = holder.binding.rl
        AdUtils.showNative(activity, rl)
    }

    override fun getResId(): Int {
        return R.layout.item_home_find_page_banner_item1
    }

}
