package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.BannerBaseViewHolder
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerUrlItem1Binding

//网页
class BannerWebItemViewHolder(view: View) : BannerBaseViewHolder<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, ItemHomeFindPageBannerUrlItem1Binding>(view)
