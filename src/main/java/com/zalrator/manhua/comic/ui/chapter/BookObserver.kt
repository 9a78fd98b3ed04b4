package com.zalrator.manhua.comic.ui.chapter

import com.zalrator.manhua.entity.ComicDetailContent
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Keeps the comic's parsed detail (chapter list, cover) on the reader once it arrives, for the
 * chapter list, downloads, collecting and the history's chapter index.
 */
class BookObserver(private val activity: ChapterActivity) : Observer<ComicDetailContent> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: ComicDetailContent) {
        activity.comicDetailContent = t
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onComplete() {
    }
}
