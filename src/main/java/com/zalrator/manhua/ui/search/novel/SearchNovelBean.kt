/*
 * Wraps one novel search result as a list row. Binding copies its fields into LiveData that the
 * layout reads through the bean variable, then loads the cover. A row tap opens
 * NovelDetailActivity with a NovelBook built from the result, and recycling the row cancels its
 * Glide cover load.
 */
package com.zalrator.manhua.ui.search.novel

import android.content.Context
import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.lifecycle.MediatorLiveData
import com.bumptech.glide.Glide
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.entity.NovelSearchContent
import com.zalrator.manhua.novel.ui.NovelDetailActivity
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R

class SearchNovelBean(novelSearchContent: NovelSearchContent) :
    BaseBean<NovelSearchContent, SearchNovelAdapter, SearchNovelViewHolder>(novelSearchContent) {
    /**
     * Number of sources that returned this book; it starts at 1 in init, and nothing in this class
     * changes it.
     */
    val sourceCountData: MediatorLiveData<Int?> = MediatorLiveData<Int?>()
    val bookNameData: MediatorLiveData<String?> = MediatorLiveData<String?>()
    val authorData: MediatorLiveData<String?> = MediatorLiveData<String?>()
    val statusData: MediatorLiveData<String?> = MediatorLiveData<String?>()


    init {
        // Set at once (beans are made on the main thread), so a second source's result for the
        // same name counts up from 1.
        sourceCountData.value = 1
    }

    override fun getResId(): Int {
        return R.layout.item_search_novel
    }

    override fun onBindViewHolder(
        context: Context,
        adapter: SearchNovelAdapter,
        holder: SearchNovelViewHolder
    ) {

        // The layout reads these LiveData fields through the bean variable, so they are refreshed
        // from mData on every bind.
        holder.binding.bean = this
        bookNameData.setValue(mData.bookName);
        authorData.setValue(mData.author);
        statusData.setValue(mData.status);
        holder.itemView.setOnClickListener { _: View? ->
            val intent = Intent(context, NovelDetailActivity::class.java)
            val novelBook = NovelBook()
            novelBook.name = mData.bookName
            novelBook.infoUrl = mData.bookUrl
            // bookUrl fills both infoUrl and chapterUrl, since the result carries only that one
            // URL.
            novelBook.chapterUrl = mData.bookUrl
            novelBook.author = mData.author
            novelBook.status = mData.status
            novelBook.imgUrl = mData.cover
            novelBook.newestChapterTitle = mData.newChapter
            novelBook.type = mData.type
            novelBook.source = mData.source
            val bd = Bundle()
            // NovelBook is passed as a Serializable extra under the key book.
            bd.putSerializable("book", novelBook)
            intent.putExtras(bd)
            context.startActivity(intent)
        }


        CoverUtils.loadCover(
            context, holder.binding.ivComicCover, mData.cover,
            mData.bookUrl
        )

    }


    override fun onViewRecycled(holder: SearchNovelViewHolder) {
        super.onViewRecycled(holder)
        try {
            // Clearing the image view drops any pending or shown cover so a reused row cannot show
            // this book's image; failures are only logged.
            Glide.with(holder.binding.ivComicCover).clear(holder.binding.ivComicCover)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
