/*
 * Keeps the favourite flag on Library rows, which are shared with reading history and looked up by
 * comic name. Adding either reuses the row found by that name or builds a new one, then sets
 * isCollect to 1 and stamps a collect time. Removing sets isCollect to 0, and first deletes the
 * row when it holds no reading position. Most lookups filter on isCollect = 1, and the lists sort
 * by Top, HistoryTime and then CollectTime, all descending; every call reaches the DAO through the
 * application session.
 */
package com.zalrator.manhua.service;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.utils.SourceUtils;
import com.zalrator.manhua.dao.LibraryDao;
import com.zalrator.manhua.dao.model.Library;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 漫画收藏记录服务
 */
public class CollectionService {

    private static final String TAG = "CollectionService";

    /**
     * Weakly held, so the instance lives only while some caller keeps it; afterwards getInstance
     * builds a new one.
     */
    private static WeakReference<CollectionService> collectionService;

    /**
     * Not synchronized, so two threads may each get their own instance; the class has no instance
     * fields, so separate instances behave alike.
     */
    public static CollectionService getInstance(){
        //弱引用
        CollectionService instance = collectionService == null ? null : collectionService.get();
        if (instance == null){
            instance = new CollectionService();
            collectionService = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * Returns false for null input or a missing name or cover. When a row with that comic name
     * exists, the stored row is saved in place of the argument: it takes the new comic URL and
     * source name only when the URL differs, and keeps all its other stored fields. The result is
     * whether insertOrReplace returned a positive row id.
     */
    public boolean add(Library Library){
        if (Library == null || StringUtils.isEmpty(Library.getComicName()) || StringUtils.isEmpty(Library.getCover())){
            return false;
        }
        LibraryDao libraryDao = MyApp.getApplication().getDaoSession().getLibraryDao();
        // If several rows share the name, only the first one returned is used.
        List<Library> Librarys = libraryDao.queryBuilder().where(LibraryDao.Properties.ComicName.eq(Library.comicName)).list();
        if (Librarys.size() > 0){
            Library history = Librarys.get(0);
            if (!history.getLastComicUrl().equals(Library.getLastComicUrl())){
                history.setLastComicUrl(Library.getLastComicUrl());
                history.setSourceName(Library.getSourceName());
            }
            Library = history;
        }
        Library.setIsCollect(1);
        Library.setCollectTime(System.currentTimeMillis());
        return libraryDao.insertOrReplace(Library) > 0;
    }

    /**
     * 添加一个收藏
     *
     * @param comicName 漫画名
     * @param url 漫画url
     * @param cover 封面
     * @return 是否成功
     */
    public boolean add(String comicName, String url, String cover){
        // greenDAO's unique() throws when more than one row matches, and the catch below then
        // returns false.
        try{
            Library Library = getLibraryDao().queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName)).unique();
            if (Library == null){
                // A null id lets the DAO assign the key, and the source name is derived from the
                // comic URL.
                Library = new Library(null, comicName, cover, SourceUtils.getSourceName(MyApp.getContext(), url), url,
                        null, null, 0, 0, 1, System.currentTimeMillis(), 0L, 0, 0);
                getLibraryDao().insertOrReplace(Library);
            }else{
                Library.setLastComicUrl(url);
                // A null cover keeps the stored one, so a caller can refresh the URL without
                // knowing the cover.
                if (cover != null)
                    Library.setCover(cover);
                Library.setIsCollect(1);
                Library.setCollectTime(System.currentTimeMillis());
                getLibraryDao().update(Library);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 添加一个收藏
     *
     * @param comicName 漫画名
     * @param url 漫画url
     * @param cover 封面
     * @param group 分组
     * @return 是否成功
     */
    public boolean add(String comicName, String url, String cover, int group){
        // Works like the three-argument add, but writes the group on both new and existing rows.
        try{
            Library Library = getLibraryDao().queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName)).unique();
            if (Library == null){
                Library = new Library(null, comicName, cover, SourceUtils.getSourceName(MyApp.getContext(), url), url,
                        null, null, 0, 0, 1, System.currentTimeMillis(), 0L, 0, group);
                getLibraryDao().insertOrReplace(Library);
            }else{
                Library.setLastComicUrl(url);
                if (cover != null)
                    Library.setCover(cover);
                Library.setGroup(group);
                Library.setIsCollect(1);
                Library.setCollectTime(System.currentTimeMillis());
                getLibraryDao().update(Library);
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 更新
     * @param Library Library
     */
    public void update(Library Library){
        // Errors are swallowed, so the caller gets no sign that the update failed.
        try{
            getLibraryDao().update(Library);
        }catch (Exception e){
        }
    }

    /**
     * 获取一个id
     * @param comicName 名称
     * @return 存在id，否则-1
     */
    public long getId(String comicName){
        // Only collected rows count, so a row that holds nothing but reading history yields -1.
        try{
            List<Library> Librarys = getLibraryDao().queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName),
                    LibraryDao.Properties.IsCollect.eq(1)).list();
            if (Librarys.size() == 0)
                return -1;
            return Librarys.get(0).getId();
        }catch (Exception e){
        }
        return -1;
    }

    /**
     * 根据漫画名查询
     * @param comicName 漫画名
     * @return res
     */
    public Library getByComicName(String comicName){
        try{
            List<Library> Librarys = getLibraryDao().queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName), LibraryDao.Properties.IsCollect.eq(1)).list();
            if (Librarys.size() == 0)
                return null;
            return Librarys.get(0);
        }catch (Exception ignored){}
        return null;
    }

    /**
     * 获取收藏记录
     * @param comicName 漫画名
     * @return res
     */
    public boolean getComicIsCollection(String comicName){
        // The query already requires isCollect = 1, so any row it finds makes this return true.
        try{
            Library Library = getLibraryDao().queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName), LibraryDao.Properties.IsCollect.eq(1)).unique();
            if (Library == null)
                return false;
            return Library.getIsCollect() == 1;
        }catch (Exception ignored){}
        return false;
    }

    /**
     * 获取收藏记录
     * @param comicName 漫画名
     * @return res
     */
    public boolean getComicExist(String comicName){
        // Matches a row of any status by name, but returns true only when that row is collected; a
        // history-only row gives false.
        try{
            Library Library = getLibraryDao().queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName)).unique();
            if (Library == null)
                return false;
            return Library.getIsCollect() == 1;
        }catch (Exception ignored){}
        return false;
    }

    /**
     * 获取漫画
     * @param comicName 漫画名
     * @return res
     */
    public Library getComic(String comicName){
        try{
            // Unlike getByComicName, this does not filter on the flag, so history-only rows are
            // returned too.
            List<Library> Librarys = getLibraryDao().queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName)).list();
            return Librarys.size() == 0 ? null : Librarys.get(0);
        }catch (Exception ignored){}
        return null;
    }

    /**
     * 根据漫画url查询收藏
     * @param url 漫画url
     * @return 存在漫画，否则null
     */
    public Library getByComicUrl(String url){
        try{
            // Compares the stored comic URL exactly, so a URL that differs by even one character
            // finds nothing.
            List<Library> Librarys = getLibraryDao().queryBuilder()
                    .where(LibraryDao.Properties.LastComicUrl.eq(url), LibraryDao.Properties.IsCollect.eq(1)).list();
            if (Librarys.size() == 0)
                return null;
            return Librarys.get(0);
        }catch (Exception ignored){}
        return null;
    }

    /**
     * 根据id删除收藏
     * @param id id
     * @return boolean
     */
    public boolean delete(long id){
        // A missing row counts as success, and any exception returns false.
        try{
            LibraryDao librarayDao = MyApp.getApplication().getDaoSession().getLibraryDao();
            Library Library = librarayDao.loadByRowId(id);
            if (Library == null){
                return true;
            }
            //如果阅读记录为空，则删除记录
            if (StringUtils.isEmpty(Library.getChapterName())){
                librarayDao.deleteByKey(id);
            }
            Library.setIsCollect(0);
            librarayDao.update(Library);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 根据漫画名删除收藏 根据漫画名查询
     * @param comicName 漫画名
     * @return res
     */
    public boolean deleteByComicName(String comicName){
        try{
            // Here the reading position is judged by chapter URL, whereas delete(long) checks the
            // chapter name; this method also resets the collect time to 0.
            Library Library = getLibraryDao().queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName)).unique();
            if (Library == null){
                return true;
            }
            //如果阅读记录为空，则删除记录
            if (StringUtils.isEmpty(Library.getChapterUrl())){
                getLibraryDao().delete(Library);
            }
            Library.setIsCollect(0);
            Library.setCollectTime(0L);
            getLibraryDao().update(Library);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 获取所有收藏
     * @return 所有收藏
     */
    public List<Library> getCollections(){
        // Pinned rows come first, then the most recently read, then the most recently collected.
        return getLibraryDao().queryBuilder().where(LibraryDao.Properties.IsCollect.eq(1))
                .orderDesc(LibraryDao.Properties.Top, LibraryDao.Properties.HistoryTime,LibraryDao.Properties.CollectTime).list();
    }

    /**
     * 分页获取收藏，每页9条
     * @param page 页码
     * @return 当前页收藏
     */
    public List<Library> getCollections(int page){
        // page is zero-based: page 0 gives rows 0 to 8, and page 2 skips 18 rows and gives rows 18
        // to 26.
        return getLibraryDao().queryBuilder().where(LibraryDao.Properties.IsCollect.eq(1))
                .orderDesc(LibraryDao.Properties.Top, LibraryDao.Properties.HistoryTime,LibraryDao.Properties.CollectTime)
                .offset(9 * page).limit(9).list();
    }

    /**
     * Fetched from the application session on each call; no DAO reference is cached.
     */
    public LibraryDao getLibraryDao(){
        return MyApp.getApplication().getDaoSession().getLibraryDao();
    }

    /**
     * 是否置顶
     * @param comicName 漫画名
     * @return res
     */
    public boolean isTop(String comicName){
        // Goes through getByComicName, so only a collected comic can be reported as pinned.
        try{
            Library Library = getByComicName(comicName);
            if (Library == null)
                return false;
            return Library.getTop() == 1;
        }catch (Exception ignored){}
        return false;
    }
}
