/*
 * Defines the whole schema at version 1 and is the entry point for opening DAO sessions. The
 * static methods create or drop each of the fourteen tables in turn, the constructor registers
 * each DAO class so a DaoConfig is prepared for it, and newSession hands those configs to a
 * DaoSession. OpenHelper creates all tables when Android creates the database file, while
 * DevOpenHelper answers any version change by dropping every table and recreating it, discarding
 * stored rows. Table creation, dropping and registration list the same fourteen DAOs, so a new
 * entity needs an entry in each list and in DaoSession.
 */
package com.zalrator.manhua.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this value makes the open helper call onUpgrade on devices holding an older
     * database; with DevOpenHelper that erases all rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BookMarkDao.createTable(db, ifNotExists);
        ChapterDownDao.createTable(db, ifNotExists);
        ChapterImageDownDao.createTable(db, ifNotExists);
        ComicDownDao.createTable(db, ifNotExists);
        ComicGroupDao.createTable(db, ifNotExists);
        ComicSourceDao.createTable(db, ifNotExists);
        LibraryDao.createTable(db, ifNotExists);
        NewChapterDao.createTable(db, ifNotExists);
        NovelBookDao.createTable(db, ifNotExists);
        NovelChapterDao.createTable(db, ifNotExists);
        NovelSearchHistoryDao.createTable(db, ifNotExists);
        NovelSourceDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SettingDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BookMarkDao.dropTable(db, ifExists);
        ChapterDownDao.dropTable(db, ifExists);
        ChapterImageDownDao.dropTable(db, ifExists);
        ComicDownDao.dropTable(db, ifExists);
        ComicGroupDao.dropTable(db, ifExists);
        ComicSourceDao.dropTable(db, ifExists);
        LibraryDao.dropTable(db, ifExists);
        NewChapterDao.dropTable(db, ifExists);
        NovelBookDao.dropTable(db, ifExists);
        NovelChapterDao.dropTable(db, ifExists);
        NovelSearchHistoryDao.dropTable(db, ifExists);
        NovelSourceDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SettingDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass call builds a DaoConfig for that DAO, read from its Properties,
        // into daoConfigMap, which DaoSession looks up by DAO class; a DAO left out here makes the
        // session constructor fail on a null config.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BookMarkDao.class);
        registerDaoClass(ChapterDownDao.class);
        registerDaoClass(ChapterImageDownDao.class);
        registerDaoClass(ComicDownDao.class);
        registerDaoClass(ComicGroupDao.class);
        registerDaoClass(ComicSourceDao.class);
        registerDaoClass(LibraryDao.class);
        registerDaoClass(NewChapterDao.class);
        registerDaoClass(NovelBookDao.class);
        registerDaoClass(NovelChapterDao.class);
        registerDaoClass(NovelSearchHistoryDao.class);
        registerDaoClass(NovelSourceDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SettingDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the cache; IdentityScopeType.None skips it, so each load builds a
        // fresh object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passes SCHEMA_VERSION so Android's open helper can compare it with the version
            // stored in the file and choose onCreate or onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false because onCreate runs only for a new database, where no table can exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true tolerates tables missing from an older schema; onCreate then rebuilds
            // every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
