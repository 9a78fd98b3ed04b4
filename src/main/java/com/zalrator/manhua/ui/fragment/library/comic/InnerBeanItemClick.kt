package com.zalrator.manhua.ui.fragment.library.comic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrator.manhua.comic.ui.book.BookActivity
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity
import com.lantetix.sdkrifhghf.R
import org.apache.commons.lang3.StringUtils

/**
 * A tap on a collected comic. In edit mode it ticks or unticks the comic. Otherwise a comic that
 * has been read opens the reader at the chapter last read, and one never read opens its detail.
 */
class InnerBeanItemClick(
    private val context: Context,
    private val bean: ComicFragment.InnerBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (bean.isEdit) {
            view.findViewById<View>(R.id.linear_select)?.performClick()
            return
        }
        val library = bean.getmData()
        val bundle = Bundle()
        val intent: Intent
        if (StringUtils.isNotEmpty(library.chapterUrl)) {
            // One reader at a time, as from the history list.
            ChapterActivity.reference?.get()?.finish()
            intent = Intent(context, ChapterActivity::class.java)
            bundle.putString("comicName", library.comicName)
            bundle.putString("comicUrl", library.lastComicUrl)
            bundle.putString("comicChapterName", library.chapterName)
            bundle.putString("comicChapterUrl", library.chapterUrl)
        } else {
            intent = Intent(context, BookActivity::class.java)
            bundle.putString("name", library.comicName)
            bundle.putString("comicUrl", library.lastComicUrl)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
