/*
 * Keeps NovelSource objects in the NOVEL_SOURCE table under a Long key assigned by SQLite. Seven
 * fields flow in one fixed order: Properties gives each an ordinal, createTable a column,
 * bindValues parameter ordinal+1, and readEntity cursor column offset+ordinal. After an insert,
 * updateKeyAfterInsert writes the generated row id into the entity, so the same object can then be
 * updated or deleted by key.
 */
package com.zalrator.manhua.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrator.manhua.dao.model.NovelSource;

/** 
 * DAO for table "NOVEL_SOURCE".
*/
public class NovelSourceDao extends AbstractDao<NovelSource, Long> {

    /**
     * Table identifier used, quoted, by createTable and dropTable.
     */
    public static final String TABLENAME = "NOVEL_SOURCE";

    /**
     * Properties of entity NovelSource.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a nullable Long so that an unsaved source can carry no id; its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Intro = new Property(4, String.class, "intro", false, "INTRO");
        /**
         * Version and Px are ints with NOT NULL columns, so they are always bound and read with
         * getInt; name, url, content and intro may be null.
         */
        public final static Property Version = new Property(5, int.class, "version", false, "VERSION");
        public final static Property Px = new Property(6, int.class, "px", false, "PX");
    }


    public NovelSourceDao(DaoConfig config) {
        super(config);
    }
    
    public NovelSourceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of columns here must match the ordinals in Properties. AUTOINCREMENT keeps
        // SQLite from reusing keys of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_SOURCE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"URL\" TEXT ," + // 2: url
                "\"CONTENT\" TEXT ," + // 3: content
                "\"INTRO\" TEXT ," + // 4: intro
                "\"VERSION\" INTEGER NOT NULL ," + // 5: version
                "\"PX\" INTEGER NOT NULL);"); // 6: px
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and every stored source; IF EXISTS avoids a failure when it is
        // missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_SOURCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NovelSource entity) {
        // The statement is reused, so stale bindings are cleared first, letting null Strings and a
        // null id become NULL.
        stmt.clearBindings();
 
        // A null id stays NULL and SQLite assigns the key; a non-null id is stored as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
 
        // Version (ordinal 5) binds at 6 and Px (ordinal 6) at 7; being primitives, both bind
        // unconditionally.
        stmt.bindLong(6, entity.getVersion());
 
        stmt.bindLong(7, entity.getPx());
    }

    /**
     * Android SQLiteStatement counterpart; a change to the binding order must be made in both
     * overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NovelSource entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
 
        stmt.bindLong(6, entity.getVersion());
 
        stmt.bindLong(7, entity.getPx());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key from column offset+0, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Constructs a source from seven columns starting at offset; with offset 3, url comes from
     * column 5 and px from column 9.
     */
    @Override
    public NovelSource readEntity(Cursor cursor, int offset) {
        NovelSource entity = new NovelSource( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intro
            cursor.getInt(offset + 5), // version
            cursor.getInt(offset + 6) // px
        );
        return entity;
    }
     
    /**
     * Overwrites all fields of an existing source from the cursor, using the same positions as the
     * constructor variant.
     */
    @Override
    public void readEntity(Cursor cursor, NovelSource entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVersion(cursor.getInt(offset + 5));
        entity.setPx(cursor.getInt(offset + 6));
     }
    
    /**
     * Stores the new row id in the entity and returns it; for example, row id 4 makes getId()
     * return 4 afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(NovelSource entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NovelSource entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is present, whether assigned by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(NovelSource entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
