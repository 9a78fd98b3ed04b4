package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.BannerBaseViewHolder
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerComicItem1Binding

//漫画
class BannerComicItemViewHolder(itemView: View) : BannerBaseViewHolder<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, ItemHomeFindPageBannerComicItem1Binding>(itemView)
