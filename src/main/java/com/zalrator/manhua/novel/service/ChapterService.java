package com.zalrator.manhua.novel.service;

import android.app.Activity;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.NovelChapterDao;
import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.dao.model.NovelChapter;
import com.zalrator.manhua.dao.model.NovelSource;
import com.zalrator.novelcollect.Chapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * Description: 章节服务
 */
public class ChapterService extends BaseService {
    private final static String TAG = "ChapterService";

    /**
     * Held weakly, as the other services are.
     */
    private static WeakReference<ChapterService> chapterService;

    public static ChapterService getInstance() {
        ChapterService instance = chapterService == null ? null : chapterService.get();
        if (instance == null) {
            instance = new ChapterService();
            chapterService = new WeakReference<>(instance);
        }
        return instance;
    }

    public interface ContentCallback {
        void finish(NovelChapter chapter, String originText);

        void error(String msg);
    }

    /**
     * 获取章节内容
     * The chapter's book names its source; that source's chapter rule is run on the chapter url
     * on an io thread, and both callbacks run on that thread. The text is passed on as the rule
     * gave it, html included; nothing is saved here.
     */
    public void getChapterContent(final Activity activity, final NovelChapter chapter, final ContentCallback callback) {
        NovelBook book = BookService.getInstance().getNovelBookById(chapter.getBookId());
        if (book == null) {
            callback.error("小说不存在");
            return;
        }
        NovelSource novelSource = NovelSourceService.getInstance().getByName(book.getSource());
        if (novelSource == null) {
            callback.error("该书源已下架");
            return;
        }
        final String content = novelSource.getContent();
        if (StringUtils.isEmpty(content)) {
            callback.error("书源规则内容为空");
            return;
        }
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .subscribe(new BlockingBaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        Chapter.ChapterCallback chapterCallback = new Chapter(activity, content).chapterParseToCall(chapter.getUrl());
                        if (chapterCallback == null || StringUtils.isEmpty(chapterCallback.getContent())) {
                            callback.error("章节内容获取失败");
                            return;
                        }
                        callback.finish(chapter, chapterCallback.getContent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.error(e.getMessage());
                    }
                });
    }

    /**
     * 保存章节内容
     * Stores content on the chapter and writes the row, inserting it when it is not stored yet.
     */
    public void saveOrUpdateChapter(NovelChapter chapter, String content) {
        chapter.setContent(content);
        getNovelChapterDao().insertOrReplace(chapter);
    }

    /**
     * 删除书的所有章节
     */
    public void deleteBookALLChapterById(String bookId) {
        List<NovelChapter> chapters = getNovelChapterDao().queryBuilder()
                .where(NovelChapterDao.Properties.BookId.eq(bookId))
                .list();
        getNovelChapterDao().deleteInTx(chapters);
    }

    public NovelChapterDao getNovelChapterDao() {
        return MyApp.getApplication().getDaoSession().getNovelChapterDao();
    }
}
