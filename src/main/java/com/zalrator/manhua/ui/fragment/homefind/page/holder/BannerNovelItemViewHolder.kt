package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.BannerBaseViewHolder
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerNovelItem1Binding

//小说
class BannerNovelItemViewHolder(itemView: View) : BannerBaseViewHolder<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, ItemHomeFindPageBannerNovelItem1Binding>(itemView)
