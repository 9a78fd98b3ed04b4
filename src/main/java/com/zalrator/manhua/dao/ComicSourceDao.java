/*
 * Maps ComicSource objects to rows of the COMIC_SOURCE table for greenDAO. The Properties
 * ordinals, the CREATE TABLE column order, the 1-based bind indexes and the cursor offsets all
 * describe the same six columns in one order, so a column at ordinal n is bound at index n+1 and
 * read at offset+n. AbstractDao calls bindValues when it inserts or updates, readKey and
 * readEntity when it loads rows, and updateKeyAfterInsert after an insert to store the
 * database-assigned id. DaoMaster calls the static methods to create or drop the table with the
 * rest of the schema.
 */
package com.zalrator.manhua.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrator.manhua.dao.model.ComicSource;

/** 
 * DAO for table "COMIC_SOURCE".
*/
public class ComicSourceDao extends AbstractDao<ComicSource, Long> {

    public static final String TABLENAME = "COMIC_SOURCE";

    /**
     * Properties of entity ComicSource.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, the name Android's CursorAdapter requires for a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        /**
         * Px and Time are primitive int and long, so they cannot be null; their columns are
         * declared NOT NULL and bound without a null check.
         */
        public final static Property Px = new Property(4, int.class, "px", false, "PX");
        public final static Property Time = new Property(5, long.class, "time", false, "TIME");
    }


    public ComicSourceDao(DaoConfig config) {
        super(config);
    }
    
    public ComicSourceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already present; with false, creating an existing table throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, so an old id held
        // elsewhere cannot come to point at a different source.
        db.execSQL("CREATE TABLE " + constraint + "\"COMIC_SOURCE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"FILE_NAME\" TEXT ," + // 2: fileName
                "\"URL\" TEXT ," + // 3: url
                "\"PX\" INTEGER NOT NULL ," + // 4: px
                "\"TIME\" INTEGER NOT NULL);"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMIC_SOURCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ComicSource entity) {
        // The statement is reused across calls, so bindings are cleared first; any nullable field
        // left unbound below is then written as NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which makes SQLite assign the next row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        // Example: px is ordinal 4 in Properties, so it is bound at index 5 here and read back at
        // offset + 4.
        stmt.bindLong(5, entity.getPx());
 
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ComicSource entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; both
        // must change together or rows written through the two paths would differ.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        stmt.bindLong(5, entity.getPx());
 
        stmt.bindLong(6, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column so the base class can look the row up in the identity scope
        // before building a full entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ComicSource readEntity(Cursor cursor, int offset) {
        // Offset is the cursor index of this entity's first column, nonzero when a query selects
        // other columns first; the constructor arguments must follow ordinal order.
        ComicSource entity = new ComicSource( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.getInt(offset + 4), // px
            cursor.getLong(offset + 5) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ComicSource entity, int offset) {
        // Overwrites every field of an existing instance in place, as used when the base class
        // refreshes an entity from the database.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPx(cursor.getInt(offset + 4));
        entity.setTime(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ComicSource entity, long rowId) {
        // Stores the row id SQLite assigned so later updates and deletes of this object target the
        // same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ComicSource entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComicSource entity) {
        // Unlike getKey this dereferences entity, so entity must be non-null; false marks an
        // object not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write the assigned id back through
        // updateKeyAfterInsert after an insert.
        return true;
    }
    
}
