/*
 * Maps NewChapter objects to the NEW_CHAPTER table of three columns: the row id, a comicUrl that
 * must be unique across rows, and a chapter name. Properties, CREATE TABLE, bindValues and
 * readEntity keep one column order, so ordinal n is bound at index n+1 and read at offset+n.
 * AbstractDao binds an entity for inserts and updates, reads rows back through readKey and
 * readEntity, and stores the assigned row id via updateKeyAfterInsert.
 */
package com.zalrator.manhua.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrator.manhua.dao.model.NewChapter;

/** 
 * DAO for table "NEW_CHAPTER".
*/
public class NewChapterDao extends AbstractDao<NewChapter, Long> {

    public static final String TABLENAME = "NEW_CHAPTER";

    /**
     * Properties of entity NewChapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, the name Android's CursorAdapter requires for a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ComicUrl = new Property(1, String.class, "comicUrl", false, "COMIC_URL");
        public final static Property NewChapterName = new Property(2, String.class, "newChapterName", false, "NEW_CHAPTER_NAME");
    }


    public NewChapterDao(DaoConfig config) {
        super(config);
    }
    
    public NewChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE on COMIC_URL makes a plain insert of a second row with an existing comicUrl fail
        // with a constraint error, while INSERT OR REPLACE deletes the old row first, so the
        // stored row can end up with a new id. SQLite treats NULLs as distinct, so several rows
        // may have a null comicUrl.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_CHAPTER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMIC_URL\" TEXT UNIQUE ," + // 1: comicUrl
                "\"NEW_CHAPTER_NAME\" TEXT);"); // 2: newChapterName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewChapter entity) {
        // Cleared first so a null comicUrl or newChapterName is written as NULL rather than kept
        // from the previous bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 NULL, letting SQLite assign the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String comicUrl = entity.getComicUrl();
        if (comicUrl != null) {
            stmt.bindString(2, comicUrl);
        }
 
        String newChapterName = entity.getNewChapterName();
        if (newChapterName != null) {
            stmt.bindString(3, newChapterName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewChapter entity) {
        // Same bindings for a raw SQLiteStatement; both overloads must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String comicUrl = entity.getComicUrl();
        if (comicUrl != null) {
            stmt.bindString(2, comicUrl);
        }
 
        String newChapterName = entity.getNewChapterName();
        if (newChapterName != null) {
            stmt.bindString(3, newChapterName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key so a NewChapter already cached in the identity scope can be reused.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewChapter readEntity(Cursor cursor, int offset) {
        // All three columns are nullable, so each is checked with isNull before it is read.
        NewChapter entity = new NewChapter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comicUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // newChapterName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewChapter entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComicUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNewChapterName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewChapter entity, long rowId) {
        // Copies the row id SQLite assigned into the entity so later calls address the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewChapter entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewChapter entity) {
        // entity must be non-null here, unlike getKey; false marks an object not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables the id write-back in updateKeyAfterInsert after inserts.
        return true;
    }
    
}
