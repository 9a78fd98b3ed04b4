/*
 * Handles one parsed comic detail for the reader's chapter list. It stores the detail on the
 * ChapterActivity first, whether or not it has chapters. Then it either shows a failure toast or
 * packs the chapters with the comic's url and name into a Bundle for BookListActivity. Errors only
 * log and show the toast.
 */
package com.zalrator.manhua.comic.ui.chapter

import android.content.Intent
import android.os.Bundle
import com.hjq.toast.Toaster
import com.zalrator.manhua.comic.ui.book.list.BookListActivity
import com.zalrator.manhua.entity.ComicDetailContent
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Opens the comic's full chapter list (BookListActivity) from the reader once the detail is
 * parsed; the detail is kept on the reader as well.
 */
class ChaptersObserver(private val activity: ChapterActivity) : Observer<ComicDetailContent> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: ComicDetailContent) {
        activity.comicDetailContent = t
        if (t.chapterList.isNullOrEmpty()) {
            Toaster.show("获取章节目录失败")
            return
        }
        // Copied into an ArrayList because putSerializable takes a Serializable, which the List
        // type does not promise.
        val chapters = ArrayList<ComicDetailContent.Chapter>(t.chapterList!!)
        val intent = Intent(activity, BookListActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("chapters", chapters)
        bundle.putString("comicUrl", activity.mComicUrl)
        bundle.putString("comicName", activity.mComicName)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        Toaster.show("获取章节目录失败")
    }

    override fun onComplete() {
    }
}
