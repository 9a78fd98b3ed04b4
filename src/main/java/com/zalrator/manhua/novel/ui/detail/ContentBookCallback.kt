/*
 * Moves BookService's result onto the main thread, where the LiveData value setters used by the
 * detail observers must run. Success goes to NovelDetailFinishObserver and failure to
 * NovelDetailErrorConsumer, and each is triggered by a single Observable.just(true) emission.
 */
package com.zalrator.manhua.novel.ui.detail

import android.content.Context

import com.zalrator.manhua.base.BaseActivity
import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.novel.service.BookService

import com.trello.rxlifecycle4.android.ActivityEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class ContentBookCallback internal constructor(
    private val context: Context,
    private val repository: NovelDetailRepository
) : BookService.BookCallback {
    override fun finish(book: NovelBook, chapters: List<NovelChapter>) {
        Observable.just(true)
            .let {
                // A BaseActivity context binds the stream to its DESTROY event, so no result
                // reaches the view model after the screen is gone; other contexts get no binding.
                if (context is BaseActivity<*, *>)
                    it.compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                else it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NovelDetailFinishObserver(repository, book, chapters))
    }

    override fun error(msg: String?) {
        Observable.just(true)
            .let {
                if (context is BaseActivity<*, *>)
                    it.compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                else it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NovelDetailErrorConsumer(repository, msg))
    }
}
