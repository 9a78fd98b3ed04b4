/*
 * Maps Library objects to the LIBRARY table, whose six text columns may hold NULL and whose seven
 * int and long columns are NOT NULL, next to the _id key. Column order is shared by Properties,
 * CREATE TABLE, bindValues and readEntity: ordinal n is bound at statement index n+1 and read at
 * cursor offset+n. AbstractDao calls bindValues for inserts and updates, readKey and readEntity
 * for loads and refreshes, and updateKeyAfterInsert to copy the assigned row id into the object.
 */
package com.zalrator.manhua.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrator.manhua.dao.model.Library;

/** 
 * DAO for table "LIBRARY".
*/
public class LibraryDao extends AbstractDao<Library, Long> {

    public static final String TABLENAME = "LIBRARY";

    /**
     * Properties of entity Library.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, the name Android's CursorAdapter requires for a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ComicName = new Property(1, String.class, "comicName", false, "COMIC_NAME");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
        public final static Property SourceName = new Property(3, String.class, "sourceName", false, "SOURCE_NAME");
        public final static Property LastComicUrl = new Property(4, String.class, "lastComicUrl", false, "LAST_COMIC_URL");
        public final static Property ChapterName = new Property(5, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterUrl = new Property(6, String.class, "chapterUrl", false, "CHAPTER_URL");
        /**
         * From ordinal 7 on every property is a primitive int or long, which cannot be null; that
         * is why these columns are NOT NULL and bound without a null check.
         */
        public final static Property ChapterInt = new Property(7, int.class, "chapterInt", false, "CHAPTER_INT");
        public final static Property ChapterItemInt = new Property(8, int.class, "chapterItemInt", false, "CHAPTER_ITEM_INT");
        public final static Property IsCollect = new Property(9, int.class, "isCollect", false, "IS_COLLECT");
        public final static Property CollectTime = new Property(10, long.class, "collectTime", false, "COLLECT_TIME");
        public final static Property HistoryTime = new Property(11, long.class, "historyTime", false, "HISTORY_TIME");
        public final static Property Top = new Property(12, int.class, "top", false, "TOP");
        /**
         * GROUP is an SQL keyword and works as a column name only because every statement here
         * quotes it; hand-written SQL or raw queries against this table must quote it too.
         */
        public final static Property Group = new Property(13, int.class, "group", false, "GROUP");
    }


    public LibraryDao(DaoConfig config) {
        super(config);
    }
    
    public LibraryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating a table that
        // already exists throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Double quotes around each name turn keywords such as GROUP into plain identifiers.
        db.execSQL("CREATE TABLE " + constraint + "\"LIBRARY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMIC_NAME\" TEXT ," + // 1: comicName
                "\"COVER\" TEXT ," + // 2: cover
                "\"SOURCE_NAME\" TEXT ," + // 3: sourceName
                "\"LAST_COMIC_URL\" TEXT ," + // 4: lastComicUrl
                "\"CHAPTER_NAME\" TEXT ," + // 5: chapterName
                "\"CHAPTER_URL\" TEXT ," + // 6: chapterUrl
                "\"CHAPTER_INT\" INTEGER NOT NULL ," + // 7: chapterInt
                "\"CHAPTER_ITEM_INT\" INTEGER NOT NULL ," + // 8: chapterItemInt
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 9: isCollect
                "\"COLLECT_TIME\" INTEGER NOT NULL ," + // 10: collectTime
                "\"HISTORY_TIME\" INTEGER NOT NULL ," + // 11: historyTime
                "\"TOP\" INTEGER NOT NULL ," + // 12: top
                "\"GROUP\" INTEGER NOT NULL);"); // 13: group
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIBRARY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Library entity) {
        // greenDAO reuses prepared statements, so bindings are cleared first: a null cover, for
        // example, must be written as NULL and not as the cover of the previously bound Library.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 NULL so SQLite picks the next AUTOINCREMENT value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String comicName = entity.getComicName();
        if (comicName != null) {
            stmt.bindString(2, comicName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }
 
        String sourceName = entity.getSourceName();
        if (sourceName != null) {
            stmt.bindString(4, sourceName);
        }
 
        String lastComicUrl = entity.getLastComicUrl();
        if (lastComicUrl != null) {
            stmt.bindString(5, lastComicUrl);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(6, chapterName);
        }
 
        String chapterUrl = entity.getChapterUrl();
        if (chapterUrl != null) {
            stmt.bindString(7, chapterUrl);
        }
 
        // Indexes are ordinal plus one: chapterInt at ordinal 7 goes to index 8, and group at
        // ordinal 13 goes to index 14.
        stmt.bindLong(8, entity.getChapterInt());
 
        stmt.bindLong(9, entity.getChapterItemInt());
 
        stmt.bindLong(10, entity.getIsCollect());
 
        // collectTime and historyTime are long values and are bound as 64-bit integers without
        // narrowing.
        stmt.bindLong(11, entity.getCollectTime());
 
        stmt.bindLong(12, entity.getHistoryTime());
 
        stmt.bindLong(13, entity.getTop());
 
        stmt.bindLong(14, entity.getGroup());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Library entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; both must bind the
        // same indexes in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String comicName = entity.getComicName();
        if (comicName != null) {
            stmt.bindString(2, comicName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }
 
        String sourceName = entity.getSourceName();
        if (sourceName != null) {
            stmt.bindString(4, sourceName);
        }
 
        String lastComicUrl = entity.getLastComicUrl();
        if (lastComicUrl != null) {
            stmt.bindString(5, lastComicUrl);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(6, chapterName);
        }
 
        String chapterUrl = entity.getChapterUrl();
        if (chapterUrl != null) {
            stmt.bindString(7, chapterUrl);
        }
 
        stmt.bindLong(8, entity.getChapterInt());
 
        stmt.bindLong(9, entity.getChapterItemInt());
 
        stmt.bindLong(10, entity.getIsCollect());
 
        stmt.bindLong(11, entity.getCollectTime());
 
        stmt.bindLong(12, entity.getHistoryTime());
 
        stmt.bindLong(13, entity.getTop());
 
        stmt.bindLong(14, entity.getGroup());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column is read here, letting the base class check its identity scope for an
        // already loaded Library before reading the other thirteen columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Library readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which must match ordinal order; offset is
        // where this entity's columns start, so a query that selects other columns first still
        // reads the right ones.
        Library entity = new Library( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comicName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cover
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sourceName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastComicUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapterName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chapterUrl
            cursor.getInt(offset + 7), // chapterInt
            cursor.getInt(offset + 8), // chapterItemInt
            cursor.getInt(offset + 9), // isCollect
            cursor.getLong(offset + 10), // collectTime
            cursor.getLong(offset + 11), // historyTime
            cursor.getInt(offset + 12), // top
            cursor.getInt(offset + 13) // group
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Library entity, int offset) {
        // Refills an existing instance field by field, as done when the base class refreshes an
        // entity; each setter must keep the same offset as the matching constructor argument
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComicName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSourceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastComicUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapterUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChapterInt(cursor.getInt(offset + 7));
        entity.setChapterItemInt(cursor.getInt(offset + 8));
        entity.setIsCollect(cursor.getInt(offset + 9));
        entity.setCollectTime(cursor.getLong(offset + 10));
        entity.setHistoryTime(cursor.getLong(offset + 11));
        entity.setTop(cursor.getInt(offset + 12));
        entity.setGroup(cursor.getInt(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Library entity, long rowId) {
        // Writes the row id SQLite assigned back into the object so later update or delete calls
        // address this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Library entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Library entity) {
        // Requires a non-null entity; false means the Library has not been inserted or was built
        // without an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base class call updateKeyAfterInsert after each insert.
        return true;
    }
    
}
