package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent2Binding

//漫画 小
class Content2ViewHolder(view: View) : RVBaseHolder<ItemHomeFindPageContent2Binding>(view)
