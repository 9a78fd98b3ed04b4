/*
 * View holder for search history rows, typed to ItemSearchComicHistoryBinding so binding code can
 * reach its views.
 */
package com.zalrator.manhua.ui.search.comic

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicHistoryBinding

class SearchComicHistoryViewHolder : RVBaseHolder<ItemSearchComicHistoryBinding> {

    constructor(view: View) : super(view)
}
