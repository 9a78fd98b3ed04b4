package com.zalrator.manhua.ui.fragment.homefind.page.bean

import android.app.Activity
import android.content.Context

import com.zalrator.manhua.ad.AdUtils
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageContentAdapter
import com.zalrator.manhua.ui.fragment.homefind.page.holder.AppAdViewHolder
import com.lantetix.sdkrifhghf.R

class AppAdBean(data: HomeFindPageRecommendData) : BaseBean<HomeFindPageRecommendData, HomeFindPageContentAdapter, AppAdViewHolder>(data) {

    /**
     * Tracked per bean, together with the holder it was loaded into: later binds skip loading only
     * while the bean meets that same holder and it still shows the ad.
     */
    private var isAdInit = false
    private var adHolder: AppAdViewHolder? = null

    override fun onBindViewHolder(context: Context, adapter: HomeFindPageContentAdapter, holder: AppAdViewHolder) {
        if (isAdInit && adHolder === holder && holder.binding.linear.childCount > 0) {
            return
        }
        // Clears any ad view left in a reused holder before a new native ad is added.
        holder.binding.linear.removeAllViews()
        initAd(context, holder)
        isAdInit = true
        adHolder = holder
    }

    private fun initAd(context: Context, holder: AppAdViewHolder) {
        // Throws ClassCastException unless the adapter was given an Activity context.
        val activity = context as Activity
        val linear = holder.binding.linear
        AdUtils.showNative(activity, linear)
    }

    override fun getResId(): Int {
        return R.layout.item_home_find_page_app_ad
    }
}
