/*
 * Manages stored novel sources through the NovelSource DAO, including adding, updating, looking up
 * and deleting them by id, name or URL. checkSource syncs one online source: it looks up the local
 * copy by URL, downloads the content only when that copy is missing or older, and then inserts or
 * updates the row. Lookups return null and writes return false when the DAO throws, so failures
 * never reach callers as exceptions. The service keeps no instance state, and every DAO call goes
 * through the application's shared DAO session.
 */
package com.zalrator.manhua.novel.service;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.NovelSourceDao;
import com.zalrator.manhua.dao.model.NovelSource;
import com.zalrator.novelcollect.utils.HttpUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * Description: 小说源服务
 */

public class NovelSourceService extends BaseService {
    private final static String TAG = "NovelSourceService";

    /**
     * Held weakly, so the instance can be garbage-collected between uses; getInstance then simply
     * builds a new one, which is harmless because the class has no instance fields.
     */
    private static WeakReference<NovelSourceService> novelSourceService;

    public static NovelSourceService getInstance() {
        NovelSourceService instance = novelSourceService == null ? null : novelSourceService.get();
        if (instance == null){
            instance = new NovelSourceService();
            novelSourceService = new WeakReference<>(instance);
        }

        return instance;
    }

    /**
     * 同步检查源
     * 1、插入本地不存在的源
     * 2、更新版本较高的书源
     */
    public boolean checkSource(String name, String intro, int version, int px, String onlineSourceUrl) {
        // Any exception, including a network failure inside getHtml, makes the method return false
        // rather than propagate.
        try {
            NovelSource novelSource = this.getByUrl(onlineSourceUrl);
            //在线源不存在，插入到本地
            if (novelSource == null) {
                String content = HttpUtils.getHtml(onlineSourceUrl, "utf-8");
                if(StringUtils.isEmpty(content)){
                    return false;
                }
                // The URL doubles as the source's identity. A later check with the same URL finds
                // this row through getByUrl.
                return this.add(name, onlineSourceUrl, content, intro, version, px);
            } else if (version <= novelSource.getVersion()) {
                //在线源版本不高于本地，不处理
                return true;
            } else {//更新小说源
                String content = HttpUtils.getHtml(onlineSourceUrl, "utf-8");
                // Empty downloaded content counts as a failure and leaves the stored source
                // untouched.
                if(StringUtils.isEmpty(content)){
                    return false;
                }
                novelSource.setName(name);
                novelSource.setIntro(intro);
                novelSource.setContent(content);
                novelSource.setVersion(version);
                novelSource.setPx(px);
                return this.update(novelSource);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 加载所有小说源
     */
    public List<NovelSource> loadAll() {
        // Sources come back sorted by px, highest first, so px acts as a priority value.
        return getNovelSourceDao().queryBuilder().orderDesc(NovelSourceDao.Properties.Px).list();
    }

    /**
     * 添加小说源
     */
    public boolean add(String name, String url, String content, String intro, int version, int px) {
        boolean result = false;
        try {
            // A null id lets the database assign one. insertOrReplace returns the row id, and a
            // value greater than zero is taken as success.
            NovelSource novelSource = new NovelSource(null, name, url, content, intro, version, px);
            long id = getNovelSourceDao().insertOrReplace(novelSource);
            if (id > 0) {
                result = true;
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * 更新小说源
     */
    public boolean update(NovelSource novelSource) {
        boolean result = false;
        try {
            // Success here only means update did not throw; there is no check that a row actually
            // matched.
            getNovelSourceDao().update(novelSource);
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * 添加小说源
     */
    public boolean addByNovelSource(NovelSource novelSource) {
        boolean result = false;
        try {
            long id = getNovelSourceDao().insertOrReplace(novelSource);
            if (id > 0) {
                result = true;
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * 通过名称获取小说源
     */
    public NovelSource getByName(String name) {
        try {
            if (StringUtils.isEmpty(name)) {
                return null;
            }
            // unique throws when more than one row shares the name, and that case is caught and
            // reported as null, the same result as no match. An empty name returns null without
            // running a query.
            return getNovelSourceDao().queryBuilder().where(NovelSourceDao.Properties.Name.eq(name)).unique();
        } catch (Exception e1) {
            return null;
        }
    }

    /**
     * 通过sourceId获取实体
     */
    public NovelSource getById(long sourceId) {
        try {
            return getNovelSourceDao().queryBuilder().where(NovelSourceDao.Properties.Id.eq(sourceId)).unique();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 通过地址获取实体
     */
    public NovelSource getByUrl(String url) {
        try {
            return getNovelSourceDao().queryBuilder().where(NovelSourceDao.Properties.Url.eq(url)).unique();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 删除实体
     */
    public void delete(NovelSource novelSource) {
        try {
            // Exceptions from the delete are swallowed, so callers get no signal if it fails.
            getNovelSourceDao().delete(novelSource);
        } catch (Exception e) {
        }
    }

    /**
     * 通过名称删除实体
     */
    public void deleteByName(String name) {
        try {
            NovelSource novelSource = getByName(name);
            if (novelSource == null) {
                return;
            }
            // Deletes only the single row that getByName resolved; a name with duplicates resolves
            // to null and deletes nothing.
            delete(novelSource);
        } catch (Exception e) {
        }
    }

    /**
     * 通过ID删除实体
     */
    public void deleteById(long sourceId) {
        try {
            NovelSource novelSource = getById(sourceId);
            if (novelSource == null) {
                return;
            }
            delete(novelSource);
        } catch (Exception e) {
        }
    }

    /**
     * 通过url删除实体
     */
    public void deleteByUrl(String url) {
        try {
            NovelSource novelSource = getByUrl(url);
            if (novelSource == null) {
                return;
            }
            delete(novelSource);
        } catch (Exception e) {
        }
    }

    /**
     * Fetched from the application session on every call instead of being cached in a field.
     */
    public NovelSourceDao getNovelSourceDao() {
        return MyApp.getApplication().getDaoSession().getNovelSourceDao();
    }
}
