package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.BannerBaseViewHolder
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerUrlItem1Binding

//一级目录
class BannerFileItemViewHolder(view: View) : BannerBaseViewHolder<HomeFindPageRecommendData.HomeFindPageRecommendDataItem, ItemHomeFindPageBannerUrlItem1Binding>(view)
