package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.BannerBaseViewHolder
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerItem1Binding

//广告
class BannerAdItemViewHolder(itemView: View) : BannerBaseViewHolder<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, ItemHomeFindPageBannerItem1Binding>(itemView)
