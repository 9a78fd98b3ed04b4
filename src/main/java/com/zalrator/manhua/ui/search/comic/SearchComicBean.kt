/*
 * Turns one comic search result into a list row. On each bind it attaches itself to the row
 * binding, copies the name, author and status into LiveData, sets the tap handler and loads the
 * cover; on recycle it clears that cover load. A tap finishes any open BookActivity and starts a
 * new one with the comic's name and URL. It acts as its own LifecycleOwner through a private
 * registry.
 */
package com.zalrator.manhua.ui.search.comic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MediatorLiveData
import com.bumptech.glide.Glide
import com.zalrator.manhua.base.recyclerview.BaseBean
import com.zalrator.manhua.comic.ui.book.BookActivity
import com.zalrator.manhua.entity.ComicSearchContent
import com.zalrator.manhua.utils.CoverUtils
import com.lantetix.sdkrifhghf.R
import com.lantetix.sdkrifhghf.databinding.ItemSearchComicBinding

class SearchComicBean(
    data: ComicSearchContent
) : BaseBean<ComicSearchContent, SearchComicAdapter, SearchComicViewHolder>(data), LifecycleOwner {
    /**
     * Backs the lifecycle property below.
     */
    private val mLifecycleRegistry = LifecycleRegistry(this)

    /**
     * Set at once (beans are made on the main thread), so a second source's result for the same
     * name, even if handled right after, counts up from 1.
     */
    val sourceCountData = MediatorLiveData<Int?>().apply {
        value = 1
    }

    val comicNameData = MediatorLiveData<String?>()

    val authorData = MediatorLiveData<String?>()

    val statusData = MediatorLiveData<String?>()

    override fun onBindViewHolder(
        context: Context,
        adapter: SearchComicAdapter,
        holder: SearchComicViewHolder
    ) {
        // The three values below are rewritten from this bean's result on every bind, so a reused
        // row never keeps text from the comic it showed before.
        holder.binding.bean = this
        comicNameData.value = mData.comicName
        authorData.value = mData.comicAuthor
        statusData.value = mData.comicState
        // The listener is replaced on each bind, so a tap always opens the comic of the bean bound
        // last to this row.
        holder.itemView.setOnClickListener {
            // Close an already open book page before opening the selected comic
            if (BookActivity.reference != null && BookActivity.reference?.get() != null) {
                BookActivity.reference?.get()?.finish()
            }
            val intent = Intent(context, BookActivity::class.java)
            val bundle = Bundle()
            // BookActivity receives the comic only through these two extras.
            bundle.putString("name", mData.comicName)
            bundle.putString("comicUrl", mData.comicUrl)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        // Loads into the same ImageView that onViewRecycled clears, so each bind starts a new
        // cover request.
        CoverUtils.loadCover(
            context,
            (holder.binding as ItemSearchComicBinding).ivComicCover,
            mData.comicCover,
            mData.comicUrl
        )
    }

    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry

    override fun getResId(): Int {
        return R.layout.item_search_comic
    }

    override fun onViewRecycled(holder: SearchComicViewHolder) {
        super.onViewRecycled(holder)
        // Cancels any pending cover load and frees its image, so a late result cannot land on a
        // row that now shows another comic; an exception is only printed and recycling goes on.
        try {
            Glide.with((holder.binding as ItemSearchComicBinding).ivComicCover)
                .clear((holder.binding as ItemSearchComicBinding).ivComicCover)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
