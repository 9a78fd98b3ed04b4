package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent1Binding

//漫画 大
class Content1ViewHolder(view: View) : RVBaseHolder<ItemHomeFindPageContent1Binding>(view)
