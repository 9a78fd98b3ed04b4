/*
 * Stores and refreshes novel source rules in the local database through the NovelSourceDao taken
 * from the application's DAO session. checkSource is the entry point. It looks a rule up by name,
 * downloads its content from the URL synchronously through SourceRequest, then inserts it or
 * overwrites it. Every other method is a thin query, insert or delete. Most of them swallow
 * exceptions and report failure as false or null, so callers cannot tell "absent" from "error".
 * One instance is shared through a weak reference.
 */
package com.zalrator.manhua.service;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.NovelSourceDao;
import com.zalrator.manhua.dao.model.NovelSource;
import com.zalrator.manhua.net.request.SourceRequest;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 小说源
 */
public class NovelSourceService extends BaseService {
    private static final String TAG = "NovelSourceService";
    /**
     * Held weakly, so the instance can be garbage-collected once no caller keeps it; getInstance
     * then builds a new one.
     */
    private static WeakReference<NovelSourceService> novelSourceService;

    /**
     * Returns the instance still reachable through the weak reference, or creates and caches a
     * fresh one after collection.
     */
    public static NovelSourceService getInstance() {
        NovelSourceService instance = novelSourceService == null ? null : novelSourceService.get();
        if (instance == null) {
            instance = new NovelSourceService();
            novelSourceService = new WeakReference<>(instance);
        }
        return instance;
    }


    /**
     * 检查源
     *
     * @return true: 不执行进一步操作, false: 需要进一步操作
     */
    public boolean checkSource(String name, String intro, int version, int px, String url) {
        // True means the rule is already current or was stored. False covers empty content, a
        // failed write or any exception. Example: with version 3 stored, version 3 returns true
        // with no download, while version 4 downloads and updates.
        try {
            NovelSource source = getByName(name);

            // 1. 数据库中没有该规则
            if (source == null) {
                // blockingFirst blocks the calling thread until the first emission. An error from
                // the stream is thrown and caught below, giving false.
                String content = SourceRequest.getNovelSourceContent(url).blockingFirst();
                // Null or empty content stores nothing.
                if (StringUtils.isEmpty(content)) {
                    return false;
                }
                return add(name, url, content, intro, version, px);
            } else {
                // 2. 数据库中有该规则
                // 版本高, 更新, 版本低或相同, 不操作
                if (version <= source.getVersion()) {
                    return true;
                } else {
                    String content = SourceRequest.getNovelSourceContent(url).blockingFirst();
                    if (StringUtils.isEmpty(content)) {
                        return false;
                    }
                    // The stored url is kept; only name, intro, content, version and px are
                    // overwritten before the update.
                    source.setName(name);
                    source.setIntro(intro);
                    source.setContent(content);
                    source.setVersion(version);
                    source.setPx(px);
                    return update(source);
                }
            }
        } catch (Exception e) {
        }
        // Every exception in the lookup, download or write ends up here as false.
        return false;
    }

    public List<NovelSource> loadAll() {
        // Highest px comes first.
        return getNovelSourceDao().queryBuilder().orderDesc(NovelSourceDao.Properties.Px).list();
    }

    public boolean add(String name, String url, String content, String intro, int version, int px) {
        try {
            // A null id lets the DAO assign the key; the returned row id must be positive to count
            // as success.
            NovelSource source = new NovelSource(null, name, url, content, intro, version, px);
            long l = getNovelSourceDao().insertOrReplace(source);
            if (l > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Reports true unless the DAO throws.
     */
    public boolean update(NovelSource novelSource) {
        try {
            getNovelSourceDao().update(novelSource);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike add, the caller's object keeps its own id, so a row with that key is replaced.
     */
    public boolean addByNovelSource(NovelSource novelSource) {
        try {
            long l = getNovelSourceDao().insertOrReplace(novelSource);
            if (l > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public NovelSource getByName(String name) {
        try {
            // An empty name returns null without querying.
            if (StringUtils.isEmpty(name)) {
                return null;
            }
            // unique() throws when several rows match, and the catch then returns null, just as
            // for no match.
            return getNovelSourceDao().queryBuilder().where(NovelSourceDao.Properties.Name.eq(name))
                    .unique();
        } catch (Exception e) {
            return null;
        }
    }

    public NovelSource getById(long id) {
        try {
            return getNovelSourceDao().queryBuilder().where(NovelSourceDao.Properties.Id.eq(id))
                    .unique();
        } catch (Exception e) {
            return null;
        }
    }

    public NovelSource getByUrl(String url) {
        try {
            return getNovelSourceDao().queryBuilder().where(NovelSourceDao.Properties.Url.eq(url))
                    .unique();
        } catch (Exception e) {
            return null;
        }
    }

    public void delete(NovelSource novelSource) {
        try {
            getNovelSourceDao().delete(novelSource);
        } catch (Exception e) {
        }
    }

    /**
     * Goes through getByName, so an empty or duplicated name deletes nothing.
     */
    public void deleteByName(String name) {
        try {
            NovelSource source = getByName(name);
            if (source == null) {
                return;
            }
            delete(source);
        } catch (Exception e) {
        }
    }

    public void deleteById(long id) {
        try {
            NovelSource source = getById(id);
            if (source == null) {
                return;
            }
            delete(source);
        } catch (Exception e) {
        }
    }

    public void deleteByUrl(String url) {
        try {
            NovelSource source = getByUrl(url);
            if (source == null) {
                return;
            }
            delete(source);
        } catch (Exception e) {
        }
    }

    /**
     * Looked up from the application on every call rather than cached.
     */
    public NovelSourceDao getNovelSourceDao() {
        return MyApp.getApplication().getDaoSession().getNovelSourceDao();
    }

}
