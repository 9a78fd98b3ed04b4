/*
 * The recommend items are turned into typed banner beans and handed to a BannerViewPager on each
 * bind.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.zalrator.manhua.AppConfig
import com.zalrator.manhua.base.recyclerview.BannerBaseBean
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.BannerAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageContentAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.holder.BannerViewHolder
import com.zalrator.manhua.user.VipUtil
import com.lantetix.sdkrifhghf.R
import com.zhpan.bannerview.BannerViewPager

/**
 * The banner row. Each item becomes a banner page by its type; count is the row's groupCount, and
 * auto-play follows the page's lifecycle.
 */
class BannerBean(
    data: List<HomeFindPageRecommendData.HomeFindPageRecommendDataItem>,
    count: Int,
    private val lifecycle: Lifecycle
) : BaseBean<List<HomeFindPageRecommendData.HomeFindPageRecommendDataItem>, HomeFindPageContentAdapter, BannerViewHolder>(data, count) {

    /**
     * This is the row layout whose binding holds the banner view.
     */
    override fun getResId(): Int = R.layout.item_home_find_page_banner

    /**
     * The bean list is rebuilt on every bind, so a rebind reflects the current VIP and ad
     * settings.
     */
    override fun onBindViewHolder(context: Context, adapter: HomeFindPageContentAdapter, holder: BannerViewHolder) {
        val beans = ArrayList<BannerBaseBean<*, *, *>>()
        for (item in mData) {
            // Types not listed here are dropped, and so are ad items when ads do not apply. The
            // banner can therefore show fewer pages than mData holds, or none at all.
            when (item.type) {
                "comic" -> beans.add(BannerComicItemBean(item))
                "novel" -> beans.add(BannerNovelItemBean(item))
                "web", "webPost" -> beans.add(BannerWebItemBean(item))
                "url" -> beans.add(BannerUrlItemBean(item))
                "apk", "downFile" -> beans.add(BannerFileItemBean(item))
                "小程序" -> beans.add(BannerAppletItemBean(item))
                // ad pages are shown only to non-VIP users while ads are enabled
                "FMAD", "APPAD" -> if (!VipUtil.vipGToneDay() && AppConfig.isOpenAD(context)) {
                    beans.add(BannerAdItemBean(item))
                }
            }
        }
        // The cast is unchecked; the adapter and the beans use BannerBaseBean, so the types line
        // up.
        @Suppress("UNCHECKED_CAST")
        val banner = holder.binding.banner as BannerViewPager<BannerBaseBean<*, *, *>>
        // Tying the banner to the lifecycle lets its auto-play stop and resume with the page.
        banner.setLifecycleRegistry(lifecycle)
        banner.setAdapter(BannerAdapter(context))
        // A fresh adapter is set before create, so each bind replaces the previous pages.
        banner.create(beans)
    }
}
