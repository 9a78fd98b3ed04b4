// Stand-in for GreenDaoUpgradeHelper's MigrationHelper: upgrades a greenDAO schema and keeps the
// rows. Each DAO's existing table is copied to a temporary table, all tables are dropped and
// created anew (through the listener, or else each DAO's static dropTable/createTable), and the
// rows are copied back over the columns the old and new tables share. A new NOT NULL column
// without a default gets 0 (numbers), "" (text) or an empty blob.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MigrationHelper {
    private static final String TAG = "MigrationHelper";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database database, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(database, daoClass).tablename);
        }
        for (String table : tables) {
            copyToTemp(database, table);
        }
        if (listener != null) {
            listener.onDropAllTables(database, true);
            listener.onCreateAllTables(database, false);
        } else {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                invokeStatic(daoClass, "dropTable", database, true);
            }
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                invokeStatic(daoClass, "createTable", database, false);
            }
        }
        for (String table : tables) {
            restoreFromTemp(database, table);
        }
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static String tempName(String table) {
        return table + "_TEMP";
    }

    private static boolean tableExists(Database db, String table, boolean temp) {
        String master = temp ? "sqlite_temp_master" : "sqlite_master";
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    private static void copyToTemp(Database db, String table) {
        String temp = tempName(table);
        db.execSQL("DROP TABLE IF EXISTS temp." + quote(temp));
        if (!tableExists(db, table, false)) {
            Log.d(TAG, "new table " + table + ": nothing to keep");
            return;
        }
        db.execSQL("CREATE TEMPORARY TABLE " + quote(temp) + " AS SELECT * FROM main." + quote(table));
        Log.d(TAG, "copied " + table + " to " + temp);
    }

    /** Column name to {type, notNull, hasDefault} for a table, in column order. */
    private static Map<String, Object[]> columns(Database db, String schema, String table) {
        Map<String, Object[]> columns = new LinkedHashMap<>();
        try (Cursor c = db.rawQuery("PRAGMA " + schema + ".table_info(" + quote(table) + ")", null)) {
            int name = c.getColumnIndex("name");
            int type = c.getColumnIndex("type");
            int notNull = c.getColumnIndex("notnull");
            int dflt = c.getColumnIndex("dflt_value");
            while (c.moveToNext()) {
                columns.put(c.getString(name), new Object[]{
                        c.getString(type), c.getInt(notNull) == 1, !c.isNull(dflt)});
            }
        }
        return columns;
    }

    private static void restoreFromTemp(Database db, String table) {
        String temp = tempName(table);
        if (!tableExists(db, temp, true)) {
            return;
        }
        Map<String, Object[]> newColumns = columns(db, "main", table);
        Map<String, Object[]> oldColumns = columns(db, "temp", temp);
        StringBuilder into = new StringBuilder();
        StringBuilder select = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Map.Entry<String, Object[]> column : newColumns.entrySet()) {
            String name = column.getKey();
            Object[] info = column.getValue();
            String value;
            if (oldColumns.containsKey(name)) {
                value = quote(name);
            } else if ((Boolean) info[1] && !(Boolean) info[2]) {
                value = "?";
                args.add(emptyValue((String) info[0]));
            } else {
                continue;
            }
            if (into.length() > 0) {
                into.append(", ");
                select.append(", ");
            }
            into.append(quote(name));
            select.append(value);
        }
        if (into.length() > 0) {
            db.execSQL("INSERT INTO main." + quote(table) + " (" + into + ") SELECT " + select
                    + " FROM temp." + quote(temp), args.toArray());
        }
        db.execSQL("DROP TABLE temp." + quote(temp));
        Log.d(TAG, "restored " + table + " (" + into + ")");
    }

    private static Object emptyValue(String type) {
        String t = type == null ? "" : type.toUpperCase(Locale.ROOT);
        if (t.contains("INT") || t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB") || t.contains("NUM")) {
            return 0;
        }
        if (t.contains("BLOB")) {
            return new byte[0];
        }
        return "";
    }

    private static void invokeStatic(Class<?> daoClass, String methodName, Database db, boolean flag) {
        try {
            Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
            method.invoke(null, db, flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(daoClass.getName() + "." + methodName + " failed", e);
        }
    }
}
