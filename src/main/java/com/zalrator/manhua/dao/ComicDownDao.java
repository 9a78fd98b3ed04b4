/*
 * Maps ComicDown objects to the COMIC_DOWN SQLite table for greenDAO's AbstractDao, with a Long
 * auto-increment row id as key. The other columns hold a comic name, cover and comic URL as
 * nullable text, plus NOT NULL status and time values. Writes go through bindValues, which fills
 * statement parameters 1 to 6 from the entity. Reads go through readKey and readEntity, which take
 * columns offset to offset + 5 from a cursor. The Properties ordinals, createTable's column list,
 * the parameter indexes and the cursor offsets all follow the same order.
 */
package com.zalrator.manhua.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrator.manhua.dao.model.ComicDown;

/** 
 * DAO for table "COMIC_DOWN".
*/
public class ComicDownDao extends AbstractDao<ComicDown, Long> {

    public static final String TABLENAME = "COMIC_DOWN";

    /**
     * Properties of entity ComicDown.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key column "_id"; the remaining ordinals follow the CREATE
         * TABLE order through Time at 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ComicName = new Property(1, String.class, "comicName", false, "COMIC_NAME");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
        public final static Property ComicUrl = new Property(3, String.class, "comicUrl", false, "COMIC_URL");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }


    public ComicDownDao(DaoConfig config) {
        super(config);
    }
    
    public ComicDownDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STATUS and TIME are declared NOT NULL, matching the primitive int and long fields that
        // readEntity reads without null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC_DOWN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMIC_NAME\" TEXT ," + // 1: comicName
                "\"COVER\" TEXT ," + // 2: cover
                "\"COMIC_URL\" TEXT ," + // 3: comicUrl
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"TIME\" INTEGER NOT NULL);"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_DOWN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ComicDown entity) {
        // Clearing first stops a null string from reusing a value that was bound to the same
        // parameter for an earlier entity.
        stmt.clearBindings();
 
        // An unset id leaves parameter 1 NULL, so the AUTOINCREMENT key is assigned on insert.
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
 
        String comicUrl = entity.getComicUrl();
        if (comicUrl != null) {
            stmt.bindString(4, comicUrl);
        }
 
        // status (ordinal 4) and time (ordinal 5) go into parameters 5 and 6; each index is the
        // ordinal plus one.
        stmt.bindLong(5, entity.getStatus());
 
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ComicDown entity) {
        // Repeats the DatabaseStatement binding for the Android SQLiteStatement; both overloads
        // must list the same parameters in the same order.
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
 
        String comicUrl = entity.getComicUrl();
        if (comicUrl != null) {
            stmt.bindString(4, comicUrl);
        }
 
        stmt.bindLong(5, entity.getStatus());
 
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the first of this entity's columns, giving null when that column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ComicDown readEntity(Cursor cursor, int offset) {
        // Column i is read from offset + i; for example, with offset 6 the cover comes from cursor
        // column 8 and time from column 11.
        ComicDown entity = new ComicDown( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comicName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cover
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // comicUrl
            cursor.getInt(offset + 4), // status
            cursor.getLong(offset + 5) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ComicDown entity, int offset) {
        // Writes the row's values into an existing instance, in the same column order as the
        // constructor call.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComicName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setComicUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ComicDown entity, long rowId) {
        // Gives a newly inserted ComicDown the row id SQLite assigned, so later key lookups and
        // updates can find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ComicDown entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComicDown entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class change ComicDown instances in place through the setters used by
        // readEntity and updateKeyAfterInsert.
        return true;
    }
    
}
