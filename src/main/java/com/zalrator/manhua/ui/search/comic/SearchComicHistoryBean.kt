/*
 * Renders one saved comic search history entry as a list row and wires its two taps. Tapping the
 * text re-runs that search through the shared LiveData pair. Tapping the icon deletes the entry
 * from SearchHistoryService and from the adapter.
 */
package com.zalrator.manhua.ui.search.comic

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.dao.model.SearchHistory
import com.zalrator.manhua.service.SearchHistoryService
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicHistoryBinding

class SearchComicHistoryBean(
    searchHistory: SearchHistory,
    var keywordData: MediatorLiveData<String>,
    var searchData: MediatorLiveData<String>
) : BaseBean<SearchHistory, SearchComicHistoryAdapter, SearchComicHistoryViewHolder>(searchHistory) {

    override fun onBindViewHolder(
        context: Context,
        adapter: SearchComicHistoryAdapter,
        holder: SearchComicHistoryViewHolder
    ) {
        (holder.binding as ItemSearchComicHistoryBinding).textSearchHistoryItem.text=mData.comicName
        (holder.binding as ItemSearchComicHistoryBinding).textSearchHistoryItem.setOnClickListener {
            // keywordData is set before searchData, so observers of searchData that read
            // keywordData already see this name.
            keywordData.value = mData.comicName
            searchData.value = mData.comicName
        }
        (holder.binding as ItemSearchComicHistoryBinding).imgSearchHistoryItem.setOnClickListener {
            // The position is read before deletion, then the same index goes to adapter.remove and
            // the whole list is redrawn.
            val position: Int = holder.absoluteAdapterPosition
            SearchHistoryService.getInstance().delete(mData.comicName)
            adapter.remove(position)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getResId(): Int {
        return R.layout.item_search_comic_history
    }
}
