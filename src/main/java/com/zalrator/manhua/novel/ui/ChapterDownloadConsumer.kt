/*
 * Downloads a list of chapters one after another when the Rx Boolean signal arrives, and ignores
 * the value itself. Each chapter's content request goes through CommonApi with a
 * NovelChapterDownloadCallback that advances the activity's cache counter. The loop pauses for the
 * activity's download interval between requests.
 */
package com.zalrator.manhua.novel.ui

import android.app.Activity

import com.zalrator.manhua.dao.model.NovelChapter
import com.zalrator.manhua.novel.service.CommonApi
import com.zalrator.manhua.novel.util.StringHelper
import com.zalrator.manhua.novel.util.ToastUtils
import com.lantetix.sdkrifhghf.R

import io.reactivex.rxjava3.functions.Consumer

import java.util.ArrayList

internal class ChapterDownloadConsumer(
    private val needDownloadChapters: ArrayList<NovelChapter>,
    private val activity: NovelReadActivity
) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        for (chapter in needDownloadChapters) {
            // Chapters without a book id take the open book's id, so mBook must already be set.
            if (StringHelper.isEmpty(chapter.bookId)) {
                chapter.bookId = activity.mBook!!.id
            }
            CommonApi.getChapterContent(
                activity.mContext as Activity,
                chapter,
                NovelChapterDownloadCallback(activity, chapter)
            )
            try {
                Thread.sleep(activity.downloadInterval.toLong())
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            // The stop flag is read only after the request and the pause, so the current chapter
            // is still sent.
            if (activity.isStopDownload) {
                break
            }
        }
        if (activity.curCacheChapterNum == activity.needCacheChapterNum) {
            ToastUtils.showInfo("《" + activity.mBook!!.name + "》" + activity.getString(R.string.download_already_all_tips))
        }
    }
}
