/*
 * Stores ChapterImageDown records in the CHAPTER_IMAGE_DOWN table via greenDAO's AbstractDao,
 * keyed by a Long auto-increment id. Each row holds a comic URL, chapter URL, image URL, a path
 * and an int status. The bindValues overloads write an entity into statement parameters 1 to 6,
 * and readKey and the readEntity methods read cursor columns offset to offset + 5 in the same
 * order. updateKeyAfterInsert closes the insert path by writing the assigned row id into the
 * entity.
 */
package com.zalrator.manhua.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrator.manhua.dao.model.ChapterImageDown;

/** 
 * DAO for table "CHAPTER_IMAGE_DOWN".
*/
public class ChapterImageDownDao extends AbstractDao<ChapterImageDown, Long> {

    public static final String TABLENAME = "CHAPTER_IMAGE_DOWN";

    /**
     * Properties of entity ChapterImageDown.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal in each Property is the column index used by createTable and by readEntity;
         * Status at 5 is the last column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ComicUrl = new Property(1, String.class, "comicUrl", false, "COMIC_URL");
        public final static Property ChapterUrl = new Property(2, String.class, "chapterUrl", false, "CHAPTER_URL");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Path = new Property(4, String.class, "path", false, "PATH");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
    }


    public ChapterImageDownDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterImageDownDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only STATUS is NOT NULL; the four TEXT columns accept NULL, which is why they are bound
        // and read with null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_IMAGE_DOWN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMIC_URL\" TEXT ," + // 1: comicUrl
                "\"CHAPTER_URL\" TEXT ," + // 2: chapterUrl
                "\"IMAGE_URL\" TEXT ," + // 3: imageUrl
                "\"PATH\" TEXT ," + // 4: path
                "\"STATUS\" INTEGER NOT NULL);"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_IMAGE_DOWN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterImageDown entity) {
        // Cleared first because parameters for null strings are skipped below and would otherwise
        // hold whatever was bound before.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id set, parameter 1 stays NULL and the AUTOINCREMENT primary key receives a
        // fresh value on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String comicUrl = entity.getComicUrl();
        if (comicUrl != null) {
            stmt.bindString(2, comicUrl);
        }
 
        String chapterUrl = entity.getChapterUrl();
        if (chapterUrl != null) {
            stmt.bindString(3, chapterUrl);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        // path is column ordinal 4 and so parameter 5; a null path leaves the column NULL.
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
 
        // status is an int field bound as a long into parameter 6; its NOT NULL column means it is
        // bound without a check.
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterImageDown entity) {
        // Same six bindings as the overload above, for the Android SQLiteStatement; the two must
        // stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String comicUrl = entity.getComicUrl();
        if (comicUrl != null) {
            stmt.bindString(2, comicUrl);
        }
 
        String chapterUrl = entity.getChapterUrl();
        if (chapterUrl != null) {
            stmt.bindString(3, chapterUrl);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(5, path);
        }
 
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the first of this entity's columns; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChapterImageDown readEntity(Cursor cursor, int offset) {
        // Column i is read at offset + i, so with offset 3, imageUrl comes from cursor column 6
        // and status from column 8.
        ChapterImageDown entity = new ChapterImageDown( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comicUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // path
            cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChapterImageDown entity, int offset) {
        // Updates the given object from the cursor in place, in the same order as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComicUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChapterImageDown entity, long rowId) {
        // Copies the row id SQLite produced for the insert onto the entity and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChapterImageDown entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChapterImageDown entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to modify existing ChapterImageDown instances through the setters
        // used above.
        return true;
    }
    
}
