/*
 * Wraps the chapter service's two-method content callback in the generic result callback, so
 * callers receive a chapter's raw text through onFinish or a failure through onError.
 */
package com.zalrator.manhua.novel.service;

import android.app.Activity;

import com.zalrator.manhua.dao.model.NovelChapter;

/**
 * <p>
 * Description: 通用服务类
 */

public class CommonApi {
    /**
     * 获取章节内容
     */
    public static void getChapterContent(Activity activity, NovelChapter chapter, final ResultCallback resultCallback) {
        ChapterService.getInstance().getChapterContent(activity, chapter, new ChapterService.ContentCallback() {
            @Override
            public void finish(NovelChapter novelChapter, String originText) {
                // Only the origin text is passed on, with a fixed id of 0; the chapter object
                // returned by the service is dropped.
                resultCallback.onFinish(originText, 0);
            }

            @Override
            public void error(String msg) {
                // The error message string becomes an Exception, because ResultCallback only
                // accepts exceptions.
                resultCallback.onError(new Exception(msg));
            }
        });
    }
}
