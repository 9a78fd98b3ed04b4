package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent1ItemBinding

//漫画 大
class Content1ItemViewHolder(view: View) : RVBaseHolder<ItemHomeFindPageContent1ItemBinding>(view)
