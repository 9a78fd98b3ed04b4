/*
 * Keeps a list of novel search terms with a time for each, ordered by last use. add refreshes the
 * time of an existing term or inserts a new row, delete removes the first row with that name, and
 * loadAll returns the newest first. No method catches exceptions, so database errors reach the
 * caller.
 */
package com.zalrator.manhua.service;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.NovelSearchHistoryDao;
import com.zalrator.manhua.dao.model.NovelSearchHistory;

import java.lang.ref.WeakReference;
import java.util.List;

public class NovelSearchHistoryService {
    private static final String TAG = "NovelSearchHistoryService";
    
    private static WeakReference<NovelSearchHistoryService> service;

    public static NovelSearchHistoryService getInstance() {
        //弱引用
        NovelSearchHistoryService instance = service == null ? null : service.get();
        if (instance == null) {
            instance = new NovelSearchHistoryService();
            service = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * Searching the same name again moves it to the top of loadAll by updating its time instead of
     * adding a duplicate row.
     */
    public void add(String name) {
        NovelSearchHistoryDao searchHistoryDao = this.getSearchHistoryDao();
        List<NovelSearchHistory> novelSearchHistories = searchHistoryDao.queryBuilder()
                .where(NovelSearchHistoryDao.Properties.Name.eq(name)).list();
        if (novelSearchHistories.size() > 0) {
            NovelSearchHistory history = novelSearchHistories.get(0);
            history.setTime(System.currentTimeMillis());
            searchHistoryDao.update(history);
        } else {
            NovelSearchHistory history = new NovelSearchHistory();
            history.setName(name);
            history.setTime(System.currentTimeMillis());
            searchHistoryDao.insert(history);
        }
    }

    /**
     * Removes only the first match; a name that is not stored is ignored.
     */
    public void delete(String name) {
        NovelSearchHistoryDao searchHistoryDao = this.getSearchHistoryDao();
        List<NovelSearchHistory> histories = searchHistoryDao.queryBuilder()
                .where(NovelSearchHistoryDao.Properties.Name.eq(name)).list();
        if (histories.size() > 0) {
            searchHistoryDao.delete(histories.get(0));
        }
    }

    public List<NovelSearchHistory> loadAll() {
        return this.getSearchHistoryDao().queryBuilder()
                .orderDesc(NovelSearchHistoryDao.Properties.Time)
                .list();
    }

    public NovelSearchHistoryDao getSearchHistoryDao() {
        return MyApp.getApplication().getDaoSession().getNovelSearchHistoryDao();
    }
}
