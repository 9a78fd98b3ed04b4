/*
 * Records search terms with a timestamp and lists them newest first, using the SearchHistoryDao
 * from the application's DAO session. One instance is shared through a weak reference, and none of
 * its methods catch exceptions.
 */
package com.zalrator.manhua.service;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.SearchHistoryDao;
import com.zalrator.manhua.dao.model.SearchHistory;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchHistoryService {
    private static final String TAG = "SearchHistoryService";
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
     * Works as an upsert keyed by name. A repeated search only refreshes the time of the first
     * matching row, which moves it to the top of loadAll; a new name gets a row with a
     * DAO-assigned id.
     */
    public void add(String name) {
        SearchHistoryDao searchHistoryDao = getSearchHistoryDao();
        List<SearchHistory> searchHistoryList = searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.ComicName.eq(name)).list();
        if (searchHistoryList.size() > 0) {
            SearchHistory searchHistory = searchHistoryList.get(0);
            searchHistory.setTime(System.currentTimeMillis());
            searchHistoryDao.update(searchHistory);
        } else {
            SearchHistory searchHistory = new SearchHistory(null, name, System.currentTimeMillis());
            searchHistoryDao.insert(searchHistory);
        }
    }

    /**
     * Removes only the first matching row; a missing name does nothing.
     */
    public void delete(String name) {
        SearchHistoryDao searchHistoryDao = getSearchHistoryDao();
        List<SearchHistory> searchHistoryList = searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.ComicName.eq(name)).list();
        if (searchHistoryList.size() > 0) {
            searchHistoryDao.delete(searchHistoryList.get(0));
        }
    }

    public List<SearchHistory> loadAll() {
        // Ordered by time descending, so the most recent search comes first.
        return getSearchHistoryDao().queryBuilder().orderDesc(SearchHistoryDao.Properties.Time).list();
    }

    /**
     * 数据库管理工具
     */
    public SearchHistoryDao getSearchHistoryDao() {
        return MyApp.getApplication().getDaoSession().getSearchHistoryDao();
    }
}
