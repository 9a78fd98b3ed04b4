/*
 * Persists ChapterDown records in the CHAPTER_DOWN SQLite table through greenDAO's AbstractDao,
 * with a Long auto-increment id as key. A record carries comic and chapter names and URLs, the
 * URLs of the neighbouring chapters, an images text field, a time value and an int status. On
 * writes the base class calls one of the bindValues overloads to fill statement parameters from
 * the entity. On reads it calls readKey or readEntity, which take columns from a cursor starting
 * at a given offset. All of these, the Properties list and createTable share a ten-column order
 * from _id to STATUS.
 */
package com.zalrator.manhua.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrator.manhua.dao.model.ChapterDown;

/** 
 * DAO for table "CHAPTER_DOWN".
*/
public class ChapterDownDao extends AbstractDao<ChapterDown, Long> {

    public static final String TABLENAME = "CHAPTER_DOWN";

    /**
     * Properties of entity ChapterDown.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 give each column's position; QueryBuilder conditions use these Property
         * objects, so they must match the CREATE TABLE column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ComicName = new Property(1, String.class, "comicName", false, "COMIC_NAME");
        public final static Property ComicUrl = new Property(2, String.class, "comicUrl", false, "COMIC_URL");
        public final static Property ChapterName = new Property(3, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterUrl = new Property(4, String.class, "chapterUrl", false, "CHAPTER_URL");
        /**
         * Time and Status are primitive properties backed by NOT NULL columns; the other non-key
         * properties are nullable TEXT.
         */
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
        public final static Property Images = new Property(6, String.class, "images", false, "IMAGES");
        public final static Property ChapterLastUrl = new Property(7, String.class, "chapterLastUrl", false, "CHAPTER_LAST_URL");
        public final static Property ChapterNextUrl = new Property(8, String.class, "chapterNextUrl", false, "CHAPTER_NEXT_URL");
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
    }


    public ChapterDownDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterDownDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list is written in ordinal order; adding a column here without updating
        // Properties, bindValues and readEntity would shift every later index.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_DOWN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMIC_NAME\" TEXT ," + // 1: comicName
                "\"COMIC_URL\" TEXT ," + // 2: comicUrl
                "\"CHAPTER_NAME\" TEXT ," + // 3: chapterName
                "\"CHAPTER_URL\" TEXT ," + // 4: chapterUrl
                "\"TIME\" INTEGER NOT NULL ," + // 5: time
                "\"IMAGES\" TEXT ," + // 6: images
                "\"CHAPTER_LAST_URL\" TEXT ," + // 7: chapterLastUrl
                "\"CHAPTER_NEXT_URL\" TEXT ," + // 8: chapterNextUrl
                "\"STATUS\" INTEGER NOT NULL);"); // 9: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_DOWN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterDown entity) {
        // Clearing all ten parameters first matters because nullable strings are only bound when
        // non-null; without it a null field would keep an earlier bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving id unbound when null inserts NULL into the INTEGER PRIMARY KEY AUTOINCREMENT
        // column, so SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String comicName = entity.getComicName();
        if (comicName != null) {
            stmt.bindString(2, comicName);
        }
 
        String comicUrl = entity.getComicUrl();
        if (comicUrl != null) {
            stmt.bindString(3, comicUrl);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        String chapterUrl = entity.getChapterUrl();
        if (chapterUrl != null) {
            stmt.bindString(5, chapterUrl);
        }
 
        // TIME is column ordinal 5, so it is parameter 6; each parameter index is the ordinal plus
        // one.
        stmt.bindLong(6, entity.getTime());
 
        String images = entity.getImages();
        if (images != null) {
            stmt.bindString(7, images);
        }
 
        String chapterLastUrl = entity.getChapterLastUrl();
        if (chapterLastUrl != null) {
            stmt.bindString(8, chapterLastUrl);
        }
 
        String chapterNextUrl = entity.getChapterNextUrl();
        if (chapterNextUrl != null) {
            stmt.bindString(9, chapterNextUrl);
        }
 
        // STATUS, the last column at ordinal 9, is parameter 10 and is bound unconditionally
        // because the column is NOT NULL.
        stmt.bindLong(10, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterDown entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; a change to one
        // overload needs the same change in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String comicName = entity.getComicName();
        if (comicName != null) {
            stmt.bindString(2, comicName);
        }
 
        String comicUrl = entity.getComicUrl();
        if (comicUrl != null) {
            stmt.bindString(3, comicUrl);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(4, chapterName);
        }
 
        String chapterUrl = entity.getChapterUrl();
        if (chapterUrl != null) {
            stmt.bindString(5, chapterUrl);
        }
 
        stmt.bindLong(6, entity.getTime());
 
        String images = entity.getImages();
        if (images != null) {
            stmt.bindString(7, images);
        }
 
        String chapterLastUrl = entity.getChapterLastUrl();
        if (chapterLastUrl != null) {
            stmt.bindString(8, chapterLastUrl);
        }
 
        String chapterNextUrl = entity.getChapterNextUrl();
        if (chapterNextUrl != null) {
            stmt.bindString(9, chapterNextUrl);
        }
 
        stmt.bindLong(10, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it sits at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChapterDown readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull so SQL NULL comes back as Java null; with
        // offset 2, chapterUrl is read from cursor column 6 and status from column 11.
        ChapterDown entity = new ChapterDown( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comicName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // comicUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterUrl
            cursor.getLong(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // images
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chapterLastUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // chapterNextUrl
            cursor.getInt(offset + 9) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChapterDown entity, int offset) {
        // Overwrites every field of the given instance, including id, from the cursor row so that
        // it matches the stored row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComicName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setComicUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
        entity.setImages(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChapterLastUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChapterNextUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChapterDown entity, long rowId) {
        // The base class passes the new row id here after an insert, which is how a ChapterDown
        // built with a null id gets its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChapterDown entity) {
        if(entity != null) {
            // Returns null for a null entity and also for one that has not been inserted yet.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChapterDown entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks ChapterDown as changeable in place, which updateKeyAfterInsert and the
        // setter-based readEntity rely on.
        return true;
    }
    
}
