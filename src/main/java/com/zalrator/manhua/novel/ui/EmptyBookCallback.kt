/*
 * Book callback whose finish and error handlers do nothing, for callers that need a callback but
 * ignore the result.
 */
package com.zalrator.manhua.novel.ui

import com.zalrator.manhua.dao.model.NovelBook
import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.novel.service.BookService

internal class EmptyBookCallback : BookService.BookCallback {
    override fun finish(book: NovelBook?, chapters: List<NovelChapter?>) {}
    override fun error(msg: String?) {}
}
