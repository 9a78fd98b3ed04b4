/*
 * Opens the app's greenDAO database and, on any schema version change, migrates it through
 * MigrationHelper instead of discarding data. The helper is handed the fourteen DAO classes whose
 * tables it carries across, plus a listener whose two callbacks let it drop and recreate every
 * table through DaoMaster. Any DAO class added to the schema must also be added to that list, or
 * its rows are not among those carried across.
 */
package com.zalrator.manhua.dao.helper;

import android.content.Context;

import com.zalrator.manhua.dao.BookMarkDao;
import com.zalrator.manhua.dao.ChapterDownDao;
import com.zalrator.manhua.dao.ChapterImageDownDao;
import com.zalrator.manhua.dao.ComicDownDao;
import com.zalrator.manhua.dao.ComicGroupDao;
import com.zalrator.manhua.dao.ComicSourceDao;
import com.zalrator.manhua.dao.DaoMaster;
import com.zalrator.manhua.dao.LibraryDao;
import com.zalrator.manhua.dao.NewChapterDao;
import com.zalrator.manhua.dao.NovelBookDao;
import com.zalrator.manhua.dao.NovelChapterDao;
import com.zalrator.manhua.dao.NovelSearchHistoryDao;
import com.zalrator.manhua.dao.NovelSourceDao;
import com.zalrator.manhua.dao.SearchHistoryDao;
import com.zalrator.manhua.dao.SettingDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MyGreenDaoUpgradeOpenHelper extends DaoMaster.OpenHelper {

    public MyGreenDaoUpgradeOpenHelper(Context context, String name) {
        super(context, name);
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // The ifNotExists flag comes from MigrationHelper, so recreating a table does not
                // fail when that table already exists.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, BookMarkDao.class, ChapterDownDao.class, ChapterImageDownDao.class, ComicDownDao.class, ComicGroupDao.class, ComicSourceDao.class
                , LibraryDao.class, NewChapterDao.class, NovelBookDao.class, NovelChapterDao.class, NovelSearchHistoryDao.class, NovelSourceDao.class, SearchHistoryDao.class,
                SettingDao.class);
    }
}
