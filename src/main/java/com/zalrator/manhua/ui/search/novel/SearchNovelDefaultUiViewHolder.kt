/*
 * View holder for the default search row, giving typed access to ItemSearchNovelDefaultUiBinding.
 */
package com.zalrator.manhua.ui.search.novel

import android.view.View
import com.zalrator.manhua.base.recyclerview.RVBaseHolder
import com.lantetix.sdkrifhghf.databinding.ItemSearchNovelDefaultUiBinding

class SearchNovelDefaultUiViewHolder(view: View) : RVBaseHolder<ItemSearchNovelDefaultUiBinding>(view) {

}
