/*
 * Records reading progress on the same Library table that favourites use, looking rows up by comic
 * name. Writing history updates the matching row or creates one. Removing history clears the
 * chapter fields on a collected row and deletes a row that is not collected; when a username is
 * stored and the user is logged in, it then asks the server to drop the remote record. History
 * lists take only rows whose chapter URL contains "http", most recently read first, and most
 * methods catch every exception and return false, -1, null or an empty list.
 */
package com.zalrator.manhua.service;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.utils.SourceUtils;
import com.zalrator.manhua.dao.LibraryDao;
import com.zalrator.manhua.dao.model.Library;
import com.zalrator.manhua.net.entity.DefaultMsgData;
import com.zalrator.manhua.net.request.UserRequest;
import com.zalrator.manhua.user.LoginUtil;

import io.reactivex.rxjava3.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 漫画阅读记录服务
 */
public class HistoryService {

    private static final String TAG = "HistoryService";

    private static WeakReference<HistoryService> historyService;

    /**
     * Same weakly held singleton as the other services: a new instance is built once the previous
     * one has been collected.
     */
    public static HistoryService getInstance() {
        //弱引用
        HistoryService instance = historyService == null ? null : historyService.get();
        if (instance == null) {
            instance = new HistoryService();
            historyService = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * 添加阅读记录
     *
     * @param comicName       漫画名
     * @param lastComicUrl    漫画类url
     * @param cover           封面
     * @param chapterName     最后阅读章节名
     * @param chapterUrl      最后阅读章节url
     * @param chapterInt      最后章节int
     * @param chapterItemInt  最后章节子节点int
     * @return 是否成功
     */
    public boolean add(String comicName, String lastComicUrl, String cover, String chapterName,
                       String chapterUrl, int chapterInt, int chapterItemInt) {
        // All five strings must be non-empty; otherwise nothing is written and false is returned.
        try {
            if (StringUtils.isEmpty(comicName) || StringUtils.isEmpty(lastComicUrl) || StringUtils.isEmpty(cover)
                    || StringUtils.isEmpty(chapterName) || StringUtils.isEmpty(chapterUrl))
                return false;
            LibraryDao libraryDao = MyApp.getApplication().getDaoSession().getLibraryDao();
            List<Library> Librarys = libraryDao.queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName)).list();
            // An existing row, collected or not, gets its chapter position and history time
            // updated. Its cover, URLs, source and other timestamps keep their stored values.
            if (Librarys.size() > 0) {
                Library history = Librarys.get(0);
                history.setHistoryTime(System.currentTimeMillis());
                history.setChapterUrl(chapterUrl);
                history.setChapterName(chapterName);
                history.setChapterInt(chapterInt);
                history.setChapterItemInt(chapterItemInt);
                return libraryDao.insertOrReplace(history) > 0;
            }
            // The new row gets a null id so the DAO assigns one, and its source name is derived
            // from the comic URL.
            return libraryDao.insertOrReplace(new Library(null, comicName, cover,
                    SourceUtils.getSourceName(MyApp.getContext(), lastComicUrl), lastComicUrl,
                    chapterName, chapterUrl, chapterInt, chapterItemInt, 0, 0L,
                    System.currentTimeMillis(), 0, 0)) > 0;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * greenDAO's update finds the row by the entity's key, so when the name exists the argument
     * must carry that row's id; a keyless entity makes update throw, and false is returned.
     */
    public boolean add(Library Library) {
        try {
            if (getComicExist(Library.comicName))
                getLibraryDao().update(Library);
            else
                getLibraryDao().insert(Library);
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 添加阅读记录
     *
     * @param comicName    漫画名
     * @param lastComicUrl 漫画类url
     * @param cover        封面
     * @param chapterName  最后阅读章节名
     * @param chapterUrl   最后阅读章节url
     */
    public void addHistory(String comicName, String lastComicUrl, String cover, String chapterName, String chapterUrl) {
        // Unlike add, this leaves the history time and chapter indexes of an existing row
        // unchanged, and it overwrites the cover even with null. unique() throws when names
        // repeat, and nothing is then written.
        try {
            //判断是否存在
            Library Library = getLibraryDao().queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName)).unique();
            if (Library == null) {
                Library = new Library(null, comicName, cover, SourceUtils.getSourceName(MyApp.getContext(), lastComicUrl),
                        lastComicUrl, chapterName, chapterUrl, 0, 0,
                        0, 0L, System.currentTimeMillis(),0, 0);
                getLibraryDao().insert(Library);
            } else {
                Library.setLastComicUrl(lastComicUrl);
                Library.setCover(cover);
                Library.setChapterName(chapterName);
                Library.setChapterUrl(chapterUrl);
                getLibraryDao().update(Library);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 获取一个id
     *
     * @param comicName 漫画名
     * @return 存在id，否则-1
     */
    public Long getId(String comicName) {
        // Returns a boxed -1 when the name is absent or the query fails; updateToId relies on that
        // marker.
        try {
            List<Library> Librarys = MyApp.getApplication().getDaoSession().getLibraryDao().queryBuilder()
                    .where(LibraryDao.Properties.ComicName.eq(comicName)).list();
            if (Librarys.size() == 0)
                return -1L;
            return Librarys.get(0).getId();
        } catch (Exception ignored) {
        }
        return -1L;
    }

    /**
     * 是否存在记录
     *
     * @param comicName 漫画名
     * @return res
     */
    public boolean getComicExist(String comicName) {
        try {
            List<Library> list = MyApp.getApplication().getDaoSession().getLibraryDao().queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName)).list();
            return list.size() != 0;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * 获取阅读记录
     *
     * @param comicName 漫画名
     * @return res
     */
    public boolean getHistoryExist(String comicName) {
        // A row counts as history only when its chapter URL is not null, so a collected comic that
        // was never opened returns false.
        try {
            Library library = getLibraryDao().queryBuilder()
                    .where(LibraryDao.Properties.ComicName.eq(comicName), LibraryDao.Properties.ChapterUrl.isNotNull())
                    .unique();
            return library != null;
        }catch (Exception ignored){}
        return false;
    }

    /**
     * 更新库存
     *
     * @param library 库存
     * @return Id
     */
    public Long updateToId(Library library) {
        // A missing or -1 id is filled from the row with the same comic name, so insertOrReplace
        // overwrites that row instead of adding another. For example, an entity with id -1 named
        // A, stored under id 7, gets id 7, replaces row 7 and returns 7; with no such row the id
        // becomes null and a new key is assigned. Null input or an error returns -1.
        try {
            if (library == null) {
                return -1L;
            }
            if (library.getId() == null || library.getId() == -1) {
                long id = getId(library.comicName);
                if (id != -1) {
                    library.setId(id);
                } else {
                    library.setId(null);
                }
            }
            LibraryDao libraryDao = MyApp.getApplication().getDaoSession().getLibraryDao();
            return libraryDao.insertOrReplace(library);
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * 根据漫画名删除阅读记录
     *
     * @param comicName 名称
     * @return 是否成功
     */
    public boolean deleteByName(String comicName) {
        try {
            LibraryDao libraryDao = MyApp.getApplication().getDaoSession().getLibraryDao();
            List<Library> list = libraryDao.queryBuilder().where(LibraryDao.Properties.ComicName.eq(comicName)).list();
            if (list.size() > 0) {
                //如果被收藏
                Library library = list.get(0);
                // A collected row keeps its favourite data and loses only its reading position, so
                // it stays in the favourites list but drops out of the history lists.
                if (library.getIsCollect() == 1) {
                    library.setChapterItemInt(0);
                    library.setChapterInt(0);
                    library.setChapterName(null);
                    library.setChapterUrl(null);
                    library.setHistoryTime(0L);
                    libraryDao.update(library);
                } else {
                    libraryDao.delete(library);
                }
            }
            //如果已登录，同步删除远端阅读记录
            if (SettingService.getInstance().settingsExist("username") && LoginUtil.isLogin()) {
                // Sends the stored username and password with the comic name. The local change is
                // already made and true is returned whatever the server answers: onNext ignores
                // the reply and onError only prints the error.
                UserRequest.deleteComicHistory(SettingService.getInstance().getSettingByName("username").getValue(),
                        SettingService.getInstance().getSettingByName("password").getValue(), comicName)
                        .subscribe(new BlockingBaseObserver<DefaultMsgData>() {
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(DefaultMsgData defaultMsgData) {
                            }
                        });
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取一个阅读记录
     *
     * @param comicName 漫画名
     * @return 阅读记录
     */
    public Library getByComicName(String comicName) {
        try {
            List<Library> Librarys = MyApp.getApplication().getDaoSession().getLibraryDao().queryBuilder()
                    .where(LibraryDao.Properties.ComicName.eq(comicName)).list();
            if (Librarys.size() == 0)
                return null;
            return Librarys.get(0);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 根据id获取
     *
     * @param id id
     * @return res
     */
    public Library getById(Long id) {
        // Uses a query on Id rather than a load by key, and returns the first row or null.
        try {
            List<Library> list = MyApp.getApplication().getDaoSession().getLibraryDao().queryBuilder().where(LibraryDao.Properties.Id.eq(id)).list();
            if (list.size() == 0)
                return null;
            return list.get(0);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 取出所有
     *
     * @return res
     */
    public List<Library> loadAll() {
        try {
            // The isNotNull and LIKE '%http%' filters keep only rows whose chapter URL contains
            // http, which leaves out favourites that were never read.
            return MyApp.getApplication().getDaoSession().getLibraryDao().queryBuilder()
                    .where(LibraryDao.Properties.ChapterUrl.isNotNull())
                    .where(LibraryDao.Properties.ChapterUrl.like("%"+"http"+"%"))
                    .orderDesc(LibraryDao.Properties.HistoryTime).list();
        } catch (Exception ignored) {
        }
        return new ArrayList<>();
    }

    /**
     * 分页取出，每页9条
     *
     * @param page 页码
     * @return res
     */
    public List<Library> loadAll(int page) {
        // Zero-based pages of 9: page 1 skips 9 rows and returns rows 9 to 17, in the same order
        // as loadAll().
        try {
            return MyApp.getApplication().getDaoSession().getLibraryDao().queryBuilder()
                    .where(LibraryDao.Properties.ChapterUrl.isNotNull())
                    .where(LibraryDao.Properties.ChapterUrl.like("%"+"http"+"%"))
                    .orderDesc(LibraryDao.Properties.HistoryTime)
                    .offset(9 * page).limit(9).list();
        } catch (Exception ignored) {
        }
        return new ArrayList<>();
    }

    /**
     * Fetched from the application session on each call; nothing is cached.
     */
    public LibraryDao getLibraryDao() {
        return MyApp.getApplication().getDaoSession().getLibraryDao();
    }
}
