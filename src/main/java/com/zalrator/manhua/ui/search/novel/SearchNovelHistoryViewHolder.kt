/*
 * Row holder for a novel search history item, bound through RVBaseHolder to
 * ItemSearchNovelHistoryBinding.
 */
package com.zalrator.manhua.ui.search.novel

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemSearchNovelHistoryBinding

class SearchNovelHistoryViewHolder (view: View):RVBaseHolder<ItemSearchNovelHistoryBinding>(view) {
}
