/*
 * Stores comic source records through the session's ComicSource DAO, using the URL as identity for
 * upserts and the name or URL as lookup keys. add copies the id of an existing row with the same
 * URL into the record, so insertOrReplace overwrites that row instead of adding a duplicate. Reads
 * return the first match or null, deletes remove every match in one transaction, and loadAll sorts
 * by Px, highest first.
 */
package com.zalrator.manhua.service;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.ComicSourceDao;
import com.zalrator.manhua.dao.model.ComicSource;

import java.lang.ref.WeakReference;
import java.util.List;

public class ComicSourceService {

    public static final String TAG = "ComicSourceService";

    /**
     * Public and weakly held: the instance lives only while a caller keeps it, and getInstance
     * builds a new one afterwards.
     */
    public static WeakReference<ComicSourceService> comicSourceService;

    public static ComicSourceService getInstance() {
        //弱引用
        ComicSourceService instance = comicSourceService == null ? null : comicSourceService.get();
        if (instance == null) {
            instance = new ComicSourceService();
            comicSourceService = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * A record whose URL is not stored keeps its own id, and a null id lets the DAO assign one.
     * Any exception, including one from a null argument, yields false.
     */
    public boolean add(ComicSource comicSource) {
        try {
            ComicSourceDao comicSourceDao = this.getComicSourceDao();
            long id = this.getId(comicSource.url);
            if (id != -1)
                comicSource.setId(id);
            return comicSourceDao.insertOrReplace(comicSource) > 0;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Name is not unique here, so when several rows share it only the first one returned is used.
     */
    public ComicSource getByName(String name) {
        try {
            List<ComicSource> sources = this.getComicSourceDao().queryBuilder()
                    .where(ComicSourceDao.Properties.Name.eq(name))
                    .list();
            if (sources == null || sources.size() == 0) return null;
            else return sources.get(0);
        } catch (Exception ignored) {
        }
        return null;
    }

    public ComicSource getByUrl(String url) {
        try {
            List<ComicSource> sources = this.getComicSourceDao().queryBuilder()
                    .where(ComicSourceDao.Properties.Url.eq(url))
                    .list();
            if (sources == null || sources.size() == 0)
                return null;
            else return sources.get(0);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 根据名称删除
     *
     * @param name 名称
     * @return res
     */
    public boolean deleteByName(String name) {
        try {
            List<ComicSource> sources = this.getComicSourceDao().queryBuilder()
                    .where(ComicSourceDao.Properties.Name.eq(name))
                    .list();
            // deleteInTx removes every row with that name in one transaction; when no row matches,
            // the list is empty and the method still returns true.
            this.getComicSourceDao().deleteInTx(sources);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据url删除
     *
     * @param url url
     * @return res
     */
    public boolean deleteByUrl(String url) {
        try {
            List<ComicSource> sources = this.getComicSourceDao().queryBuilder()
                    .where(ComicSourceDao.Properties.Url.eq(url))
                    .list();
            this.getComicSourceDao().deleteInTx(sources);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取一个id
     *
     * @param url 源url
     * @return 若存在则id，否则-1
     */
    public long getId(String url) {
        // The -1 returned for an absent URL is the marker that add checks before copying an id.
        try {
            List<ComicSource> sources = this.getComicSourceDao().queryBuilder()
                    .where(ComicSourceDao.Properties.Url.eq(url))
                    .list();
            if (sources.size() == 0)
                return -1;
            return sources.get(0).getId();
        } catch (Exception ignored) {

        }
        return -1;
    }

    /**
     * 取出所有
     *
     * @return res
     */
    public List<ComicSource> loadAll() {
        // Rows with equal Px come back in whatever order the database returns them.
        return this.getComicSourceDao().queryBuilder().orderDesc(ComicSourceDao.Properties.Px).list();
    }

    public ComicSourceDao getComicSourceDao() {
        return MyApp.getApplication().getDaoSession().getComicSourceDao();
    }
}
