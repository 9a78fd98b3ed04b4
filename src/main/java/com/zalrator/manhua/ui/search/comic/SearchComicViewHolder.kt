/*
 * View holder for comic search result rows, typed to the generated ItemSearchComicBinding layout
 * binding.
 */
package com.zalrator.manhua.ui.search.comic

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicBinding

class SearchComicViewHolder(itemView: View) : RVBaseHolder<ItemSearchComicBinding>(itemView)
