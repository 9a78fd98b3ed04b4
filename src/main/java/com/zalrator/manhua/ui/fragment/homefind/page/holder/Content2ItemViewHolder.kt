package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent2ItemBinding

//漫画 小
class Content2ItemViewHolder(view: View) : RVBaseHolder<ItemHomeFindPageContent2ItemBinding>(view)
