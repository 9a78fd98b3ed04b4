/*
 * Holds one search service behind a weak reference and gives each instance its own fixed-size
 * thread pool. The nested callback interface declares separate methods for a book-and-chapters
 * result, a single-step error, overall completion and overall failure.
 */
package com.zalrator.manhua.novel.service;

import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.dao.model.NovelChapter;
import com.zalrator.manhua.novel.app.Config;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SearchService extends BaseService {
    public interface SearchCallback {
        void nextFinish(NovelBook book, List<NovelChapter> chapterList);
        void nextError(Exception e);
        void finish();
        void error(Exception e);
    }

    /**
     * A weak reference lets the instance be collected once no caller holds it; the next
     * getInstance call then builds a fresh instance with a fresh pool.
     */
    private static WeakReference<SearchService> searchService;
    public static SearchService getInstance() {
        // The null result covers both cases: an instance was never created, or its reference has
        // been cleared.
        SearchService instance = searchService == null ? null : searchService.get();
        if (instance == null) {
            instance = new SearchService();
            searchService = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * The pool size comes from Config and is fixed when the instance is constructed.
     */
    private ExecutorService executor =
            Executors.newFixedThreadPool(Config.getSearchThreadCount());


}
