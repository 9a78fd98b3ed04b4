/*
 * Maps ComicGroup objects, each a name and a time value, to the three-column COMIC_GROUP SQLite
 * table for greenDAO's AbstractDao, keyed by a Long auto-increment id. bindValues writes
 * parameters 1 to 3 from an entity, readEntity reads cursor columns offset to offset + 2 back, and
 * updateKeyAfterInsert stores the id assigned on insert.
 */
package com.zalrator.manhua.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrator.manhua.dao.model.ComicGroup;

/** 
 * DAO for table "COMIC_GROUP".
*/
public class ComicGroupDao extends AbstractDao<ComicGroup, Long> {

    public static final String TABLENAME = "COMIC_GROUP";

    /**
     * Properties of entity ComicGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable and the offsets read in
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }


    public ComicGroupDao(DaoConfig config) {
        super(config);
    }
    
    public ComicGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME may be NULL, while TIME is NOT NULL and backs the primitive long field.
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC_GROUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"TIME\" INTEGER NOT NULL);"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_GROUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ComicGroup entity) {
        // Cleared first so that a null name is written as NULL instead of reusing a value bound
        // for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Skipping a null id leaves the AUTOINCREMENT key for SQLite to fill on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        // time has ordinal 2 and is bound to parameter 3, since parameter indexes start at 1.
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ComicGroup entity) {
        // Same three bindings for the Android SQLiteStatement; both overloads must match.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ComicGroup readEntity(Cursor cursor, int offset) {
        // With offset 5, id, name and time are read from cursor columns 5, 6 and 7.
        ComicGroup entity = new ComicGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ComicGroup entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ComicGroup entity, long rowId) {
        // Records the inserted row's id on the entity so it has a key from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ComicGroup entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComicGroup entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
