package com.zalrator.manhua.comic.ui.chapter

import android.content.Intent
import android.os.Bundle
import com.hjq.toast.Toaster
import com.zalrator.manhua.entity.ComicDetailContent
import com.zalrator.manhua.entity.ComicSearchContent
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Reopens the reader on the source the user picked (item): with the new source's detail parsed,
 * it goes to the chapter of the same name there, else the chapter at the same index, else the
 * first chapter.
 */
class SourceObserver(private val activity: ChapterActivity, private val item: ComicSearchContent) :
    Observer<ComicDetailContent> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: ComicDetailContent) {
        val chapters = t.chapterList
        if (chapters.isNullOrEmpty()) {
            Toaster.show("该漫源章节目录为空，请换个漫源")
            return
        }
        val currentName = activity.mViewModel.chapterNameData.value
        var chapter = chapters.firstOrNull { it.comicChapterName != null && it.comicChapterName == currentName }
        if (chapter == null) {
            val index = activity.comicDetailContent?.chapterList
                ?.indexOfFirst { it.comicChapterName != null && it.comicChapterName == currentName } ?: -1
            chapter = if (index in chapters.indices) chapters[index] else chapters[0]
        }
        val intent = Intent(activity, ChapterActivity::class.java)
        val bundle = Bundle()
        bundle.putString("comicName", activity.mComicName ?: item.comicName)
        bundle.putString("comicUrl", item.comicUrl)
        bundle.putString("comicChapterName", chapter.comicChapterName)
        bundle.putString("comicChapterUrl", chapter.comicChapterUrl)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        Toaster.show("获取该漫源的章节目录失败")
    }

    override fun onComplete() {
    }
}
