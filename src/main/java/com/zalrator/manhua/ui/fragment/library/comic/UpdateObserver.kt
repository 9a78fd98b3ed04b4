package com.zalrator.manhua.ui.fragment.library.comic

import androidx.recyclerview.widget.RecyclerView
import com.zalrator.manhua.entity.ComicDetailContent
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver

/**
 * Caches the fetched detail by comic name for 20 minutes and rebinds the comic's row, if the holder
 * still shows it, so that the bind compares the latest chapter and shows the new-chapter badge.
 */
class UpdateObserver(
    private val adapter: ComicFragment.InnerAdapter,
    private val bean: ComicFragment.InnerBean,
    private val holder: ComicFragment.InnerHolder
) : BlockingBaseObserver<ComicDetailContent>() {
    override fun onNext(content: ComicDetailContent) {
        val updateData = ComicFragment.UpdateData()
        updateData.updateTime = System.currentTimeMillis()
        updateData.content = content
        adapter.updateMap[bean.getmData().comicName] = updateData
        val position = holder.absoluteAdapterPosition
        if (position != RecyclerView.NO_POSITION && adapter[position] === bean) {
            adapter.notifyItemChanged(position)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
