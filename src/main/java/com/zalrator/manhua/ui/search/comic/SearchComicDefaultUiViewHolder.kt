/*
 * Holds the data binding for the default search item, whose views SearchComicDefaultUiBean fills
 * in.
 */
package com.zalrator.manhua.ui.search.comic

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicDefaultUiBinding

class SearchComicDefaultUiViewHolder(view: View) : RVBaseHolder<ItemSearchComicDefaultUiBinding>(view) {

}
