/*
 * Holds one DAO per entity for a single session, built from the DaoConfig templates that DaoMaster
 * prepared. For each of the fourteen entities the constructor clones the shared config, gives the
 * clone its own identity scope of the requested type, constructs the DAO over that clone and
 * registers the DAO under its entity class. The registry lets the base AbstractDaoSession route
 * generic calls such as insert or load by the entity's class. Because each session owns its
 * caches, objects loaded through two different sessions are distinct instances even for the same
 * row.
 */
package com.zalrator.manhua.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zalrator.manhua.dao.model.BookMark;
import com.zalrator.manhua.dao.model.ChapterDown;
import com.zalrator.manhua.dao.model.ChapterImageDown;
import com.zalrator.manhua.dao.model.ComicDown;
import com.zalrator.manhua.dao.model.ComicGroup;
import com.zalrator.manhua.dao.model.ComicSource;
import com.zalrator.manhua.dao.model.Library;
import com.zalrator.manhua.dao.model.NewChapter;
import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.dao.model.NovelChapter;
import com.zalrator.manhua.dao.model.NovelSearchHistory;
import com.zalrator.manhua.dao.model.NovelSource;
import com.zalrator.manhua.dao.model.SearchHistory;
import com.zalrator.manhua.dao.model.Setting;

import com.zalrator.manhua.dao.BookMarkDao;
import com.zalrator.manhua.dao.ChapterDownDao;
import com.zalrator.manhua.dao.ChapterImageDownDao;
import com.zalrator.manhua.dao.ComicDownDao;
import com.zalrator.manhua.dao.ComicGroupDao;
import com.zalrator.manhua.dao.ComicSourceDao;
import com.zalrator.manhua.dao.LibraryDao;
import com.zalrator.manhua.dao.NewChapterDao;
import com.zalrator.manhua.dao.NovelBookDao;
import com.zalrator.manhua.dao.NovelChapterDao;
import com.zalrator.manhua.dao.NovelSearchHistoryDao;
import com.zalrator.manhua.dao.NovelSourceDao;
import com.zalrator.manhua.dao.SearchHistoryDao;
import com.zalrator.manhua.dao.SettingDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DaoMaster configs; each carries the identity scope cache used by
     * the matching DAO.
     */
    private final DaoConfig bookMarkDaoConfig;
    private final DaoConfig chapterDownDaoConfig;
    private final DaoConfig chapterImageDownDaoConfig;
    private final DaoConfig comicDownDaoConfig;
    private final DaoConfig comicGroupDaoConfig;
    private final DaoConfig comicSourceDaoConfig;
    private final DaoConfig libraryDaoConfig;
    private final DaoConfig newChapterDaoConfig;
    private final DaoConfig novelBookDaoConfig;
    private final DaoConfig novelChapterDaoConfig;
    private final DaoConfig novelSearchHistoryDaoConfig;
    private final DaoConfig novelSourceDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig settingDaoConfig;

    /**
     * One DAO per entity, created once in the constructor and returned by the getters below for
     * the whole life of the session.
     */
    private final BookMarkDao bookMarkDao;
    private final ChapterDownDao chapterDownDao;
    private final ChapterImageDownDao chapterImageDownDao;
    private final ComicDownDao comicDownDao;
    private final ComicGroupDao comicGroupDao;
    private final ComicSourceDao comicSourceDao;
    private final LibraryDao libraryDao;
    private final NewChapterDao newChapterDao;
    private final NovelBookDao novelBookDao;
    private final NovelChapterDao novelChapterDao;
    private final NovelSearchHistoryDao novelSearchHistoryDao;
    private final NovelSourceDao novelSourceDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SettingDao settingDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db and the entity-class-to-DAO registry used by the generic session
        // methods.
        super(db);

        // clone() is needed because the map belongs to DaoMaster and is shared by every session;
        // starting a scope on the shared config would give all sessions one entity cache. A DAO
        // class missing from the map makes get return null and this line throw
        // NullPointerException.
        bookMarkDaoConfig = daoConfigMap.get(BookMarkDao.class).clone();
        // Must run before the DAO is constructed below, since AbstractDao takes the identity scope
        // from its config when it is built; with IdentityScopeType.None no cache is created.
        bookMarkDaoConfig.initIdentityScope(type);

        chapterDownDaoConfig = daoConfigMap.get(ChapterDownDao.class).clone();
        chapterDownDaoConfig.initIdentityScope(type);

        chapterImageDownDaoConfig = daoConfigMap.get(ChapterImageDownDao.class).clone();
        chapterImageDownDaoConfig.initIdentityScope(type);

        comicDownDaoConfig = daoConfigMap.get(ComicDownDao.class).clone();
        comicDownDaoConfig.initIdentityScope(type);

        comicGroupDaoConfig = daoConfigMap.get(ComicGroupDao.class).clone();
        comicGroupDaoConfig.initIdentityScope(type);

        comicSourceDaoConfig = daoConfigMap.get(ComicSourceDao.class).clone();
        comicSourceDaoConfig.initIdentityScope(type);

        libraryDaoConfig = daoConfigMap.get(LibraryDao.class).clone();
        libraryDaoConfig.initIdentityScope(type);

        newChapterDaoConfig = daoConfigMap.get(NewChapterDao.class).clone();
        newChapterDaoConfig.initIdentityScope(type);

        novelBookDaoConfig = daoConfigMap.get(NovelBookDao.class).clone();
        novelBookDaoConfig.initIdentityScope(type);

        novelChapterDaoConfig = daoConfigMap.get(NovelChapterDao.class).clone();
        novelChapterDaoConfig.initIdentityScope(type);

        novelSearchHistoryDaoConfig = daoConfigMap.get(NovelSearchHistoryDao.class).clone();
        novelSearchHistoryDaoConfig.initIdentityScope(type);

        novelSourceDaoConfig = daoConfigMap.get(NovelSourceDao.class).clone();
        novelSourceDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        settingDaoConfig = daoConfigMap.get(SettingDao.class).clone();
        settingDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, and each receives this session so
        // it can reach the session's other DAOs.
        bookMarkDao = new BookMarkDao(bookMarkDaoConfig, this);
        chapterDownDao = new ChapterDownDao(chapterDownDaoConfig, this);
        chapterImageDownDao = new ChapterImageDownDao(chapterImageDownDaoConfig, this);
        comicDownDao = new ComicDownDao(comicDownDaoConfig, this);
        comicGroupDao = new ComicGroupDao(comicGroupDaoConfig, this);
        comicSourceDao = new ComicSourceDao(comicSourceDaoConfig, this);
        libraryDao = new LibraryDao(libraryDaoConfig, this);
        newChapterDao = new NewChapterDao(newChapterDaoConfig, this);
        novelBookDao = new NovelBookDao(novelBookDaoConfig, this);
        novelChapterDao = new NovelChapterDao(novelChapterDaoConfig, this);
        novelSearchHistoryDao = new NovelSearchHistoryDao(novelSearchHistoryDaoConfig, this);
        novelSourceDao = new NovelSourceDao(novelSourceDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        settingDao = new SettingDao(settingDaoConfig, this);

        // Maps each entity class to its DAO so a call like insert(comicSource) on the session
        // finds ComicSourceDao by the object's class; an entity not registered here cannot go
        // through those generic methods.
        registerDao(BookMark.class, bookMarkDao);
        registerDao(ChapterDown.class, chapterDownDao);
        registerDao(ChapterImageDown.class, chapterImageDownDao);
        registerDao(ComicDown.class, comicDownDao);
        registerDao(ComicGroup.class, comicGroupDao);
        registerDao(ComicSource.class, comicSourceDao);
        registerDao(Library.class, libraryDao);
        registerDao(NewChapter.class, newChapterDao);
        registerDao(NovelBook.class, novelBookDao);
        registerDao(NovelChapter.class, novelChapterDao);
        registerDao(NovelSearchHistory.class, novelSearchHistoryDao);
        registerDao(NovelSource.class, novelSourceDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(Setting.class, settingDao);
    }

    /**
     * Every getter returns the same instance on each call, so entities cached by a DAO stay shared
     * by all callers of this session.
     */
    public BookMarkDao getBookMarkDao() {
        return bookMarkDao;
    }

    public ChapterDownDao getChapterDownDao() {
        return chapterDownDao;
    }

    public ChapterImageDownDao getChapterImageDownDao() {
        return chapterImageDownDao;
    }

    public ComicDownDao getComicDownDao() {
        return comicDownDao;
    }

    public ComicGroupDao getComicGroupDao() {
        return comicGroupDao;
    }

    public ComicSourceDao getComicSourceDao() {
        return comicSourceDao;
    }

    public LibraryDao getLibraryDao() {
        return libraryDao;
    }

    public NewChapterDao getNewChapterDao() {
        return newChapterDao;
    }

    public NovelBookDao getNovelBookDao() {
        return novelBookDao;
    }

    public NovelChapterDao getNovelChapterDao() {
        return novelChapterDao;
    }

    public NovelSearchHistoryDao getNovelSearchHistoryDao() {
        return novelSearchHistoryDao;
    }

    public NovelSourceDao getNovelSourceDao() {
        return novelSourceDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SettingDao getSettingDao() {
        return settingDao;
    }
}
