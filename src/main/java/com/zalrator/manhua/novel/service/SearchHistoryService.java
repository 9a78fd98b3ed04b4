/*
 * Records search terms as history rows, with one timestamp per name, and returns them newest
 * first. Adding a name that already exists refreshes its timestamp instead of creating a
 * duplicate. All access goes through the NovelSearchHistory DAO from the application session, and
 * the weakly held instance has no state of its own.
 */
package com.zalrator.manhua.novel.service;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.NovelSearchHistoryDao;
import com.zalrator.manhua.dao.model.NovelSearchHistory;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * <p>
 * Description: 搜索历史服务
 */

public class SearchHistoryService {
    private final static String TAG = "SearchHistoryService";

    private static WeakReference<SearchHistoryService> service;

    public static SearchHistoryService getInstance() {
        SearchHistoryService instance = service == null ? null : service.get();
        if (instance == null) {
            instance = new SearchHistoryService();
            service = new WeakReference<>(instance);
        }

        return instance;
    }

    /**
     * 保存搜索历史
     */
    public void add(String name) {
        NovelSearchHistoryDao dao = getSearchHistoryDao();
        List<NovelSearchHistory> list = dao.queryBuilder().where(NovelSearchHistoryDao.Properties.Name.eq(name)).list();
        // Only the first matching row is touched, so rows that were already duplicated stay as
        // they are.
        if (list.size() > 0) {
            NovelSearchHistory searchHistory = list.get(0);
            // Refreshing the timestamp moves this term to the front of loadAll's newest-first
            // ordering.
            searchHistory.setTime(System.currentTimeMillis());
            dao.update(searchHistory);
        } else {
            NovelSearchHistory searchHistory = new NovelSearchHistory();
            searchHistory.setName(name);
            searchHistory.setTime(System.currentTimeMillis());
            dao.insert(searchHistory);
        }
    }

    /**
     * 删除搜索历史
     */
    public void delete(String name) {
        NovelSearchHistoryDao dao = getSearchHistoryDao();
        List<NovelSearchHistory> list = dao.queryBuilder().where(NovelSearchHistoryDao.Properties.Name.eq(name)).list();
        if (list.size() > 0) {
            // Removes only the first matching row; if a name exists twice, one copy is left
            // behind.
            dao.delete(list.get(0));
        }
    }

    /**
     * 加载所有搜索历史
     */
    public List<NovelSearchHistory> loadAll() {
        NovelSearchHistoryDao dao = getSearchHistoryDao();
        // Sorted by time in descending order, so the most recently added or refreshed term comes
        // first.
        return dao.queryBuilder().orderDesc(NovelSearchHistoryDao.Properties.Time).list();
    }

    public NovelSearchHistoryDao getSearchHistoryDao() {
        return MyApp.getApplication().getDaoSession().getNovelSearchHistoryDao();
    }
}
