/*
 * Binds one saved novel search keyword to a history row. Tapping the text pushes the keyword into
 * both shared LiveData values. Tapping the image deletes the keyword from
 * NovelSearchHistoryService and then drops the row from the adapter.
 */
package com.zalrator.manhua.ui.search.novel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.service.NovelSearchHistoryService
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemSearchNovelHistoryBinding

class SearchNovelHistoryBean(name: String, var keywordData: MediatorLiveData<String>, var searchData: MediatorLiveData<String>) : BaseBean<String, SearchNovelHistoryAdapter, SearchNovelHistoryViewHolder>(name) {
    override fun onBindViewHolder(context: Context, adapter: SearchNovelHistoryAdapter, holder: SearchNovelHistoryViewHolder) {
            holder.binding.textSearchHistoryItem.text=mData
        holder.binding.textSearchHistoryItem.setOnClickListener {

                // Both LiveData values get the same keyword, so observers of the input field and
                // observers of the search see the tapped entry.
                keywordData.value=mData
                searchData.value=mData


        }
        holder.binding.imgSearchHistoryItem.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it matches the
            // row's place after earlier removals.
            val position: Int = holder.absoluteAdapterPosition
            NovelSearchHistoryService.getInstance().delete(mData)
            adapter.remove(position)
            adapter.notifyDataSetChanged()
        }
    }
    override fun getResId(): Int {
        return R.layout.item_search_novel_history
    }
}
