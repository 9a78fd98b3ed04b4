/*
 * An RxJava Function maps a comic URL to its parsed detail. It loads the source XML, strips the
 * chapter lists from the first bscomic element, and checks that the source still exists. It then
 * runs Book.parse and converts the resulting map to ComicDetailContent through JSON.
 */
package com.zalrator.manhua.ui.fragment.library.comic

import android.app.Activity
import android.content.Context
import com.zalrator.manhua.MyApp
import com.zalrator.manhua.collect.Book
import com.zalrator.manhua.collect.utils.Utils
import com.zalrator.manhua.comic.utils.SourceUtils
import com.zalrator.manhua.entity.ComicDetailContent
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Function
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

/**
 * Parses a comic's detail page for its latest chapter. The source is parsed without its chapter
 * lists, which the check does not need. A comic whose source is gone fails with an error.
 */
class CoverLoader(private val context: Context) : Function<String, ComicDetailContent> {
    /**
     * This runs synchronously and throws on a missing source, so the stream's onError receives
     * that case.
     */
    override fun apply(comicUrl: String): ComicDetailContent {
        var html = SourceUtils.getSourceXml(MyApp.getContext(), comicUrl)
        val doc: Document = Jsoup.parse(html)
        // If there is no bscomic element, the full raw text is parsed unchanged.
        val bsComic = doc.select("bscomic").first()
        if (bsComic != null) {
            val type = doc.select("bsComic").attr("type")
            // For "novelcollect" only the list named chapterList is removed; every other type
            // loses all lists directly under book.
            if (StringUtils.isNotEmpty(type) && type == "novelcollect") {
                val chapterList: Elements = bsComic.select("book > list[htmlName='chapterList']")
                chapterList.remove()
            } else {
                val chapterList: Elements = bsComic.select("book > list")
                chapterList.remove()
            }
            // From here on, only the pruned bscomic element is parsed.
            html = bsComic.toString()
        }
        // This check comes after loading, so a missing source is still fetched before it fails.
        if (SourceUtils.getSourceName(MyApp.getContext(), comicUrl) == null) {
            throw Exception("漫源不能为空")
        }
        // The context must be an Activity, or this cast throws a ClassCastException.
        val book = Book(context as Activity, Utils(context))
        val parse: Map<String, Any?> = book.parse(html, comicUrl)
        // The map goes through JSONObject so that Gson can bind it to ComicDetailContent by field
        // name.
        return Gson().fromJson(JSONObject(parse).toString(), ComicDetailContent::class.java)
    }
}
