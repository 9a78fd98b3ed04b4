/*
 * Starts a book detail load: it posts the loading flag, BookService fetches the book, and
 * ContentBookCallback writes the result back into the view model.
 */
package com.zalrator.manhua.novel.ui.detail

import android.app.Activity
import android.content.Context

import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.novel.service.BookService

class NovelDetailRepository(val viewModel: NovelDetailViewModel) {
    fun getContent(context: Context, novelBook: NovelBook, isCollect: Boolean) {
        viewModel.loadViewData.postValue(true)
        // Cached data is used when the book is already stored or is collected.
        val useCache = BookService.getInstance().exist(novelBook.infoUrl) || isCollect
        BookService.getInstance().getBook(
            context as Activity,
            novelBook.infoUrl,
            novelBook.source,
            useCache,
            false,
            ContentBookCallback(context, this)
        )
    }
}
