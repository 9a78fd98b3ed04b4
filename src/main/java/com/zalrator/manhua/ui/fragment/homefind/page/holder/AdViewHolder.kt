package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageAdBinding

//广告
class AdViewHolder(view: View) : RVBaseHolder<ItemHomeFindPageAdBinding>(view)
