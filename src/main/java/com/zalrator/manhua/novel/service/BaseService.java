/*
 * Provides generic insert, update and delete helpers and raw SQL access, all going through the
 * application-wide DAO session. Subclasses use it for entity persistence without holding their own
 * session.
 */
package com.zalrator.manhua.novel.service;

import android.database.Cursor;

import com.zalrator.manhua.MyApp;

/**
 * 功能描述：服务基类
 */
public class BaseService {
    public void addEntity(Object o) {
        MyApp.getApplication().getDaoSession().insert(o);
    }

    public void updateEntity(Object o) {
        MyApp.getApplication().getDaoSession().update(o);
    }

    public void deleteEntity(Object o) {
        MyApp.getApplication().getDaoSession().delete(o);
    }

    /**
     * Returns null instead of throwing when the query fails, so callers must check for null; a
     * returned cursor belongs to the caller, who must close it.
     */
    public Cursor selectBySql(String sql, String[] values) {
        try {
            Cursor c = MyApp.getApplication().getDaoSession().getDatabase().rawQuery(sql, values);
            return c;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Used for statements whose rows are not needed. Moving to the first row forces the query to
     * run, and the finally block closes the cursor even if that step throws.
     */
    public void rawQuery(String sql, String[] values) {
        Cursor c = MyApp.getApplication().getDaoSession().getDatabase().rawQuery(sql, values);
        try {
            c.moveToFirst();
        } finally {
            c.close();
        }
    }
}
