/*
 * Page change listener with empty handlers for chapter, page count, page and category events, for
 * use where a PageLoader needs a listener but no reaction.
 */
package com.zalrator.manhua.novel.ui

import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.novel.view.page.PageLoader

internal class EmptyPageChangeListener : PageLoader.OnPageChangeListener {
    override fun onChapterChange(pos: Int) {}
    override fun onPageCountChange(count: Int) {}
    override fun onPageChange(pos: Int, resetRead: Boolean) {}
    override fun onCategoryFinish(chapters: MutableList<out NovelChapter>?) {}
}
