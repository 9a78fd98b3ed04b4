/*
 * Loads a book's chapter list and the text of one chapter for the novel reading screen. The
 * chapter list is published through chaptersData and errorData, while chapter text goes to a
 * lambda supplied by the caller. Both paths may reach a book source on another thread, so their
 * results come back through postValue or a main-thread Handler. A book on the shelf reads its
 * chapters from the database first, and a chapter's text comes from chapter.content whenever that
 * is already filled.
 */
package com.zalrator.manhua.novel.ui.read

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.dao.NovelChapterDao
import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.novel.service.BookService
import com.zalrator.manhua.novel.service.ChapterService
import com.zalrator.manhua.novel.service.NovelSourceService
import com.zalrator.novelcollect.utils.HTMLSpirit
import com.zalrator.novelcollect.Chapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.apache.commons.lang3.StringEscapeUtils

class NovelReadViewModel : ViewModel() {

    /** 书的章节，按顺序 */
    val chaptersData = MediatorLiveData<List<NovelChapter>>()

    /** 目录加载失败的信息 */
    val errorData = MediatorLiveData<String>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 书架上的书先用库里的章节；没有时（或书不在库里）经书源取目录，书在库里就一并存下。
     */
    fun loadChapters(activity: Activity, book: NovelBook, isCollected: Boolean) {
        if (isCollected) {
            val chapters = MyApp.getApplication().daoSession.novelChapterDao.queryBuilder()
                .where(NovelChapterDao.Properties.BookId.eq(book.id))
                .orderAsc(NovelChapterDao.Properties.Number)
                .list()
            if (chapters.isNotEmpty()) {
                // This branch sets the value directly rather than posting it, so loadChapters must
                // be called on the main thread.
                chaptersData.value = chapters
                return
            }
        }
        BookService.getInstance().getBook(activity, book.infoUrl, book.source, isCollected, false,
            object : BookService.BookCallback {
                override fun finish(novelBook: NovelBook?, chapters: List<NovelChapter>?) {
                    // A null chapter list is published as an empty list, so observers get a list
                    // rather than null on success.
                    chaptersData.postValue(chapters ?: emptyList())
                }

                override fun error(msg: String?) {
                    errorData.postValue(msg ?: "加载失败！")
                }
            })
    }

    /**
     * 章节正文：已下载的直接用；书架上的书经 ChapterService 取；不在书架上的书经其书源的章节规则取。
     * 取到的 html 去掉标签、还原转义成纯文本（段落以换行分开）。回调在主线程，text 与 error 有一个为空。
     */
    fun loadContent(activity: Activity, book: NovelBook, chapter: NovelChapter, isCollected: Boolean,
                    callback: (text: String?, error: String?) -> Unit) {
        // Stored content is passed on as it is, without the html cleanup below, and the callback
        // runs on the calling thread, not through mainHandler.
        if (!chapter.content.isNullOrEmpty()) {
            callback(chapter.content, null)
            return
        }
        val contentCallback = object : ChapterService.ContentCallback {
            override fun finish(novelChapter: NovelChapter?, originText: String?) {
                // Tags are removed, entities are unescaped, then tags are removed again, because
                // unescaping can turn escaped text such as &lt;p&gt; into a real tag.
                val text = HTMLSpirit.delHTMLTag(StringEscapeUtils.unescapeHtml4(HTMLSpirit.delHTMLTag(originText)))
                mainHandler.post {
                    if (text.isNullOrEmpty()) callback(null, "章节内容为空") else callback(text, null)
                }
            }

            override fun error(msg: String?) {
                mainHandler.post { callback(null, msg ?: "章节内容获取失败") }
            }
        }
        if (isCollected) {
            ChapterService.getInstance().getChapterContent(activity, chapter, contentCallback)
            return
        }
        // A missing source and a source with empty rules both end here; error() posts to the main
        // thread, as a failed fetch does.
        val content = NovelSourceService.getInstance().getByName(book.source)?.content
        if (content.isNullOrEmpty()) {
            contentCallback.error("该书源已下架")
            return
        }
        // Handles books that are not on the shelf, much as ChapterService.getChapterContent does
        // but without the book lookup. The parse runs on an io thread, and its result reaches the
        // caller only through contentCallback.
        Observable.just(true)
            .subscribeOn(Schedulers.io())
            .subscribe({
                val chapterCallback = Chapter(activity, content).chapterParseToCall(chapter.url)
                if (chapterCallback == null || chapterCallback.content.isNullOrEmpty()) {
                    contentCallback.error("章节内容获取失败")
                } else {
                    contentCallback.finish(chapter, chapterCallback.content)
                }
            }, { contentCallback.error(it.message) })
    }
}
