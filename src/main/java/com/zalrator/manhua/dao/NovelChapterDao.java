/*
 * Stores NovelChapter objects in the NOVEL_CHAPTER table through greenDAO, keyed by a String id
 * that the caller supplies. Properties, createTable, the two bindValues overloads and the
 * readEntity methods share one order of eight columns, with bind index ordinal+1 and cursor column
 * offset+ordinal. BOOK_ID is a plain nullable text column with no constraint in the table
 * definition, so chapters are tied to a book only through the values written there and queries on
 * that column.
 */
package com.zalrator.manhua.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.zalrator.manhua.dao.model.NovelChapter;

/** 
 * DAO for table "NOVEL_CHAPTER".
*/
public class NovelChapterDao extends AbstractDao<NovelChapter, String> {

    /**
     * Quoted under this name in createTable and dropTable.
     */
    public static final String TABLENAME = "NOVEL_CHAPTER";

    /**
     * Properties of entity NovelChapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 must match createTable's column order. Number, Start and End are
         * primitives with NOT NULL columns; the other fields are nullable Strings.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property Number = new Property(2, int.class, "number", false, "NUMBER");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        /**
         * Start and End are longs written with bindLong and read with getLong, so values beyond
         * the int range are kept.
         */
        public final static Property Start = new Property(6, long.class, "start", false, "START");
        public final static Property End = new Property(7, long.class, "end", false, "END");
    }


    public NovelChapterDao(DaoConfig config) {
        super(config);
    }
    
    public NovelChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes the create fail when the table already exists; "IF NOT EXISTS "
        // skips it instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Quoting lets the keyword-named END column be declared. The order here fixes the cursor
        // positions that readEntity reads.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_CHAPTER\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BOOK_ID\" TEXT ," + // 1: bookId
                "\"NUMBER\" INTEGER NOT NULL ," + // 2: number
                "\"TITLE\" TEXT ," + // 3: title
                "\"URL\" TEXT ," + // 4: url
                "\"CONTENT\" TEXT ," + // 5: content
                "\"START\" INTEGER NOT NULL ," + // 6: start
                "\"END\" INTEGER NOT NULL);"); // 7: end
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Deletes the table together with every stored chapter.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_CHAPTER\"";
        db.execSQL(sql);
    }

    /**
     * Writes one chapter into a reused statement with bind index ordinal+1; for example, title
     * (ordinal 3) goes to parameter 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NovelChapter entity) {
        // Clearing first means an absent String ends up as NULL rather than keeping the previous
        // chapter's value.
        stmt.clearBindings();
 
        // The id must be non-null before an insert, because an unbound parameter 1 is NULL and the
        // NOT NULL primary key refuses it.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        stmt.bindLong(3, entity.getNumber());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        stmt.bindLong(7, entity.getStart());
 
        stmt.bindLong(8, entity.getEnd());
    }

    /**
     * Android SQLiteStatement twin of the overload above; both must bind identical positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NovelChapter entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        stmt.bindLong(3, entity.getNumber());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        stmt.bindLong(7, entity.getStart());
 
        stmt.bindLong(8, entity.getEnd());
    }

    /**
     * Key of the row's block, read from column offset+0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Creates a chapter from eight columns starting at offset; with offset 0, content is column 5
     * and end is column 7.
     */
    @Override
    public NovelChapter readEntity(Cursor cursor, int offset) {
        NovelChapter entity = new NovelChapter( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.getInt(offset + 2), // number
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.getLong(offset + 6), // start
            cursor.getLong(offset + 7) // end
        );
        return entity;
    }
     
    /**
     * Refreshes an existing chapter in place and replaces every field, including with null.
     */
    @Override
    public void readEntity(Cursor cursor, NovelChapter entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNumber(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStart(cursor.getLong(offset + 6));
        entity.setEnd(cursor.getLong(offset + 7));
     }
    
    /**
     * The String key does not come from SQLite, so the row id is not used and the entity is left
     * unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(NovelChapter entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(NovelChapter entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Any non-null id counts as a key here.
     */
    @Override
    public boolean hasKey(NovelChapter entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
