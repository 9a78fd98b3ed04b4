package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageAppAdBinding

//应用广告
class AppAdViewHolder(view: View) : RVBaseHolder<ItemHomeFindPageAppAdBinding>(view)
