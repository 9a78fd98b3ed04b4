/*
 * Row holder for a novel search result item, bound through RVBaseHolder to ItemSearchNovelBinding.
 */
package com.zalrator.manhua.ui.search.novel

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemSearchNovelBinding

class SearchNovelViewHolder(view: View):RVBaseHolder<ItemSearchNovelBinding>(view) {
}
