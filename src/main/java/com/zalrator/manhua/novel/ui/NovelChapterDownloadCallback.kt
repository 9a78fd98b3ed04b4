/*
 * Stores a downloaded chapter's text and advances the activity's cache counter. The counter also
 * rises on errors, so it counts finished requests rather than saved chapters.
 */
package com.zalrator.manhua.novel.ui

import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.novel.service.ChapterService
import com.zalrator.manhua.novel.service.ResultCallback
import com.zalrator.manhua.novel.util.HTMLSpirit

import org.apache.commons.lang3.StringEscapeUtils
import org.apache.commons.lang3.StringUtils

internal class NovelChapterDownloadCallback(private val activity: NovelReadActivity, private val chapter: NovelChapter) :
    ResultCallback {
    override fun onFinish(o: Any, code: Int) {
        activity.downloadingChapter = chapter.title
        // The result must be a String of HTML, and its tags are removed before the entities are
        // unescaped.
        val str = HTMLSpirit.delHTMLTag(o as String)
        // Unescaping can turn entities such as &lt;p&gt; into real tags, so tags are stripped
        // again afterwards.
        val content = HTMLSpirit.delHTMLTag(StringEscapeUtils.unescapeHtml4(str))
        // An empty result is saved as a fixed placeholder text, so the chapter is still stored.
        val chapterContent = if (StringUtils.isEmpty(content)) "章节内容为空" else content
        ChapterService.getInstance().saveOrUpdateChapter(chapter, chapterContent)
        activity.curCacheChapterNum = activity.curCacheChapterNum + 1
    }

    override fun onError(e: Exception) {
        activity.curCacheChapterNum = activity.curCacheChapterNum + 1
    }

}
