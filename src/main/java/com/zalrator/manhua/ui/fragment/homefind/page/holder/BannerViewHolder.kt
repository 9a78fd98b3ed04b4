/*
 * A recycler view holder for the banner row, typed by its ItemHomeFindPageBannerBinding layout
 * binding.
 */
package com.zalrator.manhua.ui.fragment.homefind.page.holder

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerBinding

class BannerViewHolder(itemView: View) : RVBaseHolder<ItemHomeFindPageBannerBinding>(itemView)
