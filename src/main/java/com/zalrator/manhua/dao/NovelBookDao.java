/*
 * Maps NovelBook objects to rows of the NOVEL_BOOK SQLite table and back through greenDAO's
 * AbstractDao, keyed by a String id that the caller supplies. Properties fixes each field's
 * ordinal, Java type and column name, and createTable lays out the 28 columns in that same order.
 * The two bindValues overloads write a book's fields into statement parameter ordinal+1, and the
 * readEntity methods read them back from cursor column offset+ordinal. Keeping these places in one
 * order is what lets a saved book round-trip unchanged. Null strings become SQL NULL, booleans are
 * stored as 1 or 0, and the key is never taken from the SQLite row id.
 */
package com.zalrator.manhua.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrator.manhua.dao.model.NovelBook;

/** 
 * DAO for table "NOVEL_BOOK".
*/
public class NovelBookDao extends AbstractDao<NovelBook, String> {

    /**
     * The same identifier that createTable and dropTable quote in their SQL, so renaming the table
     * means changing all three together.
     */
    public static final String TABLENAME = "NOVEL_BOOK";

    /**
     * Properties of entity NovelBook.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal must equal the column's position in createTable and be one less than its
         * bind index, so Id (ordinal 0) binds at parameter 1 and is read at offset+0. Only Id is
         * flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ChapterUrl = new Property(2, String.class, "chapterUrl", false, "CHAPTER_URL");
        public final static Property InfoUrl = new Property(3, String.class, "infoUrl", false, "INFO_URL");
        public final static Property ImgUrl = new Property(4, String.class, "imgUrl", false, "IMG_URL");
        public final static Property Desc = new Property(5, String.class, "desc", false, "DESC");
        public final static Property Author = new Property(6, String.class, "author", false, "AUTHOR");
        public final static Property Type = new Property(7, String.class, "type", false, "TYPE");
        public final static Property UpdateDate = new Property(8, String.class, "updateDate", false, "UPDATE_DATE");
        public final static Property WordCount = new Property(9, String.class, "wordCount", false, "WORD_COUNT");
        public final static Property Status = new Property(10, String.class, "status", false, "STATUS");
        public final static Property NewestChapterId = new Property(11, String.class, "newestChapterId", false, "NEWEST_CHAPTER_ID");
        public final static Property NewestChapterTitle = new Property(12, String.class, "newestChapterTitle", false, "NEWEST_CHAPTER_TITLE");
        public final static Property NewestChapterUrl = new Property(13, String.class, "newestChapterUrl", false, "NEWEST_CHAPTER_URL");
        public final static Property HistoryChapterId = new Property(14, String.class, "historyChapterId", false, "HISTORY_CHAPTER_ID");
        /**
         * From here the int, long and boolean properties map to NOT NULL INTEGER columns, so they
         * always carry a value, while the String properties around them may be null.
         */
        public final static Property HisttoryChapterNum = new Property(15, int.class, "histtoryChapterNum", false, "HISTTORY_CHAPTER_NUM");
        public final static Property SortCode = new Property(16, int.class, "sortCode", false, "SORT_CODE");
        public final static Property NoReadNum = new Property(17, int.class, "noReadNum", false, "NO_READ_NUM");
        public final static Property ChapterTotalNum = new Property(18, int.class, "chapterTotalNum", false, "CHAPTER_TOTAL_NUM");
        public final static Property LastReadPosition = new Property(19, int.class, "lastReadPosition", false, "LAST_READ_POSITION");
        public final static Property Source = new Property(20, String.class, "source", false, "SOURCE");
        /**
         * Boolean properties have no SQLite type of their own and are kept as INTEGER 1 or 0.
         */
        public final static Property IsCloseUpdate = new Property(21, boolean.class, "isCloseUpdate", false, "IS_CLOSE_UPDATE");
        public final static Property IsDownLoadAll = new Property(22, boolean.class, "isDownLoadAll", false, "IS_DOWN_LOAD_ALL");
        public final static Property GroupId = new Property(23, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupSort = new Property(24, int.class, "groupSort", false, "GROUP_SORT");
        public final static Property Tag = new Property(25, String.class, "tag", false, "TAG");
        public final static Property ReplaceEnable = new Property(26, boolean.class, "replaceEnable", false, "REPLACE_ENABLE");
        /**
         * LastReadTime is the only long field in this entity and is read back with getLong, so its
         * full 64-bit range survives; the int fields go through getInt.
         */
        public final static Property LastReadTime = new Property(27, long.class, "lastReadTime", false, "LAST_READ_TIME");
    }


    /**
     * Takes only the configuration, with no DaoSession attached.
     */
    public NovelBookDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also attaches the DAO to a DaoSession, which AbstractDao keeps alongside the configuration.
     */
    public NovelBookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix turns the statement into a no-op when the table is
        // already there; with false, creating a table that already exists fails in execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Identifiers are double-quoted so that a column named after an SQL keyword, such as DESC,
        // is accepted. The column order here is the cursor order that readEntity relies on when
        // every column is selected, so a new column goes at the end and gets the next ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_BOOK\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"CHAPTER_URL\" TEXT ," + // 2: chapterUrl
                "\"INFO_URL\" TEXT ," + // 3: infoUrl
                "\"IMG_URL\" TEXT ," + // 4: imgUrl
                "\"DESC\" TEXT ," + // 5: desc
                "\"AUTHOR\" TEXT ," + // 6: author
                "\"TYPE\" TEXT ," + // 7: type
                "\"UPDATE_DATE\" TEXT ," + // 8: updateDate
                "\"WORD_COUNT\" TEXT ," + // 9: wordCount
                "\"STATUS\" TEXT ," + // 10: status
                "\"NEWEST_CHAPTER_ID\" TEXT ," + // 11: newestChapterId
                "\"NEWEST_CHAPTER_TITLE\" TEXT ," + // 12: newestChapterTitle
                "\"NEWEST_CHAPTER_URL\" TEXT ," + // 13: newestChapterUrl
                "\"HISTORY_CHAPTER_ID\" TEXT ," + // 14: historyChapterId
                "\"HISTTORY_CHAPTER_NUM\" INTEGER NOT NULL ," + // 15: histtoryChapterNum
                "\"SORT_CODE\" INTEGER NOT NULL ," + // 16: sortCode
                "\"NO_READ_NUM\" INTEGER NOT NULL ," + // 17: noReadNum
                "\"CHAPTER_TOTAL_NUM\" INTEGER NOT NULL ," + // 18: chapterTotalNum
                "\"LAST_READ_POSITION\" INTEGER NOT NULL ," + // 19: lastReadPosition
                "\"SOURCE\" TEXT ," + // 20: source
                "\"IS_CLOSE_UPDATE\" INTEGER NOT NULL ," + // 21: isCloseUpdate
                "\"IS_DOWN_LOAD_ALL\" INTEGER NOT NULL ," + // 22: isDownLoadAll
                "\"GROUP_ID\" TEXT ," + // 23: groupId
                "\"GROUP_SORT\" INTEGER NOT NULL ," + // 24: groupSort
                "\"TAG\" TEXT ," + // 25: tag
                "\"REPLACE_ENABLE\" INTEGER NOT NULL ," + // 26: replaceEnable
                "\"LAST_READ_TIME\" INTEGER NOT NULL);"); // 27: lastReadTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored book; the IF EXISTS form keeps the call from failing when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_BOOK\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reusable insert or update statement from one book through greenDAO's Database
     * abstraction. The SQLiteStatement overload below must bind the same values at the same
     * positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NovelBook entity) {
        // Statements are reused between entities, so old bindings are cleared first; without this,
        // a null field would keep the previous book's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, which means NULL, and the NOT NULL primary key
        // rejects that. A book therefore needs its id set before it is inserted.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        // Each nullable String is bound only when present; skipping it leaves the parameter NULL
        // because the bindings were just cleared.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String chapterUrl = entity.getChapterUrl();
        if (chapterUrl != null) {
            stmt.bindString(3, chapterUrl);
        }
 
        String infoUrl = entity.getInfoUrl();
        if (infoUrl != null) {
            stmt.bindString(4, infoUrl);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(5, imgUrl);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(6, desc);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(7, author);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(9, updateDate);
        }
 
        String wordCount = entity.getWordCount();
        if (wordCount != null) {
            stmt.bindString(10, wordCount);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        String newestChapterId = entity.getNewestChapterId();
        if (newestChapterId != null) {
            stmt.bindString(12, newestChapterId);
        }
 
        String newestChapterTitle = entity.getNewestChapterTitle();
        if (newestChapterTitle != null) {
            stmt.bindString(13, newestChapterTitle);
        }
 
        String newestChapterUrl = entity.getNewestChapterUrl();
        if (newestChapterUrl != null) {
            stmt.bindString(14, newestChapterUrl);
        }
 
        String historyChapterId = entity.getHistoryChapterId();
        if (historyChapterId != null) {
            stmt.bindString(15, historyChapterId);
        }
 
        // Primitive fields are bound unconditionally because their columns are NOT NULL; int
        // values widen to long without loss.
        stmt.bindLong(16, entity.getHisttoryChapterNum());
 
        stmt.bindLong(17, entity.getSortCode());
 
        stmt.bindLong(18, entity.getNoReadNum());
 
        stmt.bindLong(19, entity.getChapterTotalNum());
 
        stmt.bindLong(20, entity.getLastReadPosition());
 
        // Source sits between the int and boolean blocks because its ordinal is 20, so it binds at
        // 21.
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(21, source);
        }
 
        // true binds 1 and false binds 0, matching the getShort(...) != 0 test used when reading.
        stmt.bindLong(22, entity.getIsCloseUpdate() ? 1L: 0L);
 
        stmt.bindLong(23, entity.getIsDownLoadAll() ? 1L: 0L);
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(24, groupId);
        }
 
        stmt.bindLong(25, entity.getGroupSort());
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(26, tag);
        }
 
        stmt.bindLong(27, entity.getReplaceEnable() ? 1L: 0L);
 
        // The last parameter is 28, one past the highest ordinal of 27, so there are exactly as
        // many parameters as columns.
        stmt.bindLong(28, entity.getLastReadTime());
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for Android's native SQLiteStatement. A
     * column added or moved in one overload must be changed identically in the other, or the two
     * paths would write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NovelBook entity) {
        // Cleared for the same reason as in the other overload: a reused statement would otherwise
        // keep bindings from the last entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String chapterUrl = entity.getChapterUrl();
        if (chapterUrl != null) {
            stmt.bindString(3, chapterUrl);
        }
 
        String infoUrl = entity.getInfoUrl();
        if (infoUrl != null) {
            stmt.bindString(4, infoUrl);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(5, imgUrl);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(6, desc);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(7, author);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(8, type);
        }
 
        String updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindString(9, updateDate);
        }
 
        String wordCount = entity.getWordCount();
        if (wordCount != null) {
            stmt.bindString(10, wordCount);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
 
        String newestChapterId = entity.getNewestChapterId();
        if (newestChapterId != null) {
            stmt.bindString(12, newestChapterId);
        }
 
        String newestChapterTitle = entity.getNewestChapterTitle();
        if (newestChapterTitle != null) {
            stmt.bindString(13, newestChapterTitle);
        }
 
        String newestChapterUrl = entity.getNewestChapterUrl();
        if (newestChapterUrl != null) {
            stmt.bindString(14, newestChapterUrl);
        }
 
        String historyChapterId = entity.getHistoryChapterId();
        if (historyChapterId != null) {
            stmt.bindString(15, historyChapterId);
        }
 
        // As above, primitives always bind, so a default 0 is stored rather than NULL.
        stmt.bindLong(16, entity.getHisttoryChapterNum());
 
        stmt.bindLong(17, entity.getSortCode());
 
        stmt.bindLong(18, entity.getNoReadNum());
 
        stmt.bindLong(19, entity.getChapterTotalNum());
 
        stmt.bindLong(20, entity.getLastReadPosition());
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(21, source);
        }
 
        stmt.bindLong(22, entity.getIsCloseUpdate() ? 1L: 0L);
 
        stmt.bindLong(23, entity.getIsDownLoadAll() ? 1L: 0L);
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(24, groupId);
        }
 
        stmt.bindLong(25, entity.getGroupSort());
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(26, tag);
        }
 
        stmt.bindLong(27, entity.getReplaceEnable() ? 1L: 0L);
 
        stmt.bindLong(28, entity.getLastReadTime());
    }

    /**
     * Reads only the primary key from the first column of this entity's block. The offset is where
     * that block begins within the row, and it is 0 when the row holds only this table's columns.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new NovelBook from 28 consecutive cursor columns starting at offset. For example,
     * with offset 5, name comes from column 6 and lastReadTime from column 32.
     */
    @Override
    public NovelBook readEntity(Cursor cursor, int offset) {
        // Arguments follow property ordinal order, so the constructor's parameter order must match
        // Properties. String columns are checked with isNull so that NULL stays null, while
        // primitive columns are read directly because the schema forbids NULL in them.
        NovelBook entity = new NovelBook( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // infoUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imgUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // desc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // author
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // updateDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // wordCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // status
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // newestChapterId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // newestChapterTitle
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // newestChapterUrl
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // historyChapterId
            cursor.getInt(offset + 15), // histtoryChapterNum
            cursor.getInt(offset + 16), // sortCode
            cursor.getInt(offset + 17), // noReadNum
            cursor.getInt(offset + 18), // chapterTotalNum
            cursor.getInt(offset + 19), // lastReadPosition
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // source
            cursor.getShort(offset + 21) != 0, // isCloseUpdate
            cursor.getShort(offset + 22) != 0, // isDownLoadAll
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // groupId
            cursor.getInt(offset + 24), // groupSort
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // tag
            cursor.getShort(offset + 26) != 0, // replaceEnable
            cursor.getLong(offset + 27) // lastReadTime
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing book from the cursor instead of creating a new one,
     * using the same offset+ordinal positions as the constructor variant. Each field is fully
     * replaced, so a NULL column sets the field to null.
     */
    @Override
    public void readEntity(Cursor cursor, NovelBook entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInfoUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWordCount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNewestChapterId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNewestChapterTitle(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNewestChapterUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHistoryChapterId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHisttoryChapterNum(cursor.getInt(offset + 15));
        entity.setSortCode(cursor.getInt(offset + 16));
        entity.setNoReadNum(cursor.getInt(offset + 17));
        entity.setChapterTotalNum(cursor.getInt(offset + 18));
        entity.setLastReadPosition(cursor.getInt(offset + 19));
        entity.setSource(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // A stored 0 reads as false and any other value reads as true.
        entity.setIsCloseUpdate(cursor.getShort(offset + 21) != 0);
        entity.setIsDownLoadAll(cursor.getShort(offset + 22) != 0);
        entity.setGroupId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGroupSort(cursor.getInt(offset + 24));
        entity.setTag(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setReplaceEnable(cursor.getShort(offset + 26) != 0);
        entity.setLastReadTime(cursor.getLong(offset + 27));
     }
    
    /**
     * Called after an insert with the SQLite row id. Because the key is a String, the row id is
     * ignored and the book's own id is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(NovelBook entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity; otherwise it returns the id, which may itself be null for a
     * book that has not been given one.
     */
    @Override
    public String getKey(NovelBook entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * greenDAO uses this to tell a keyed entity from an unkeyed one. Here any non-null id counts
     * as a key, whether or not a row with that id exists yet.
     */
    @Override
    public boolean hasKey(NovelBook entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows greenDAO to refresh an existing NovelBook in place through the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
