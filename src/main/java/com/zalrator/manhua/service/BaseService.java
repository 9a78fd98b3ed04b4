/*
 * Thin wrappers that send entities and raw SQL to the application's DAO session, fetching the
 * session again on each call, so the class keeps no state.
 */
package com.zalrator.manhua.service;

import android.database.Cursor;

import com.zalrator.manhua.MyApp;

/**
 * 基础服务类
 */
public class BaseService {

    public void addEntity(Object object){
        MyApp.getApplication().getDaoSession().insert(object);
    }

    public void updateEntity(Object object){
        MyApp.getApplication().getDaoSession().update(object);
    }

    public void deleteEntity(Object object){
        MyApp.getApplication().getDaoSession().delete(object);
    }

    /**
     * Returns the live Cursor, which the caller must close; any exception is printed and turned
     * into null, so callers must check for null.
     */
    public Cursor selectBySql(String sql, String[] params){
        try {
            return MyApp.getApplication().getDaoSession().getDatabase().rawQuery(sql, params);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public void rawQuery(String sql, String[] params){
        Cursor cursor = MyApp.getApplication().getDaoSession().getDatabase().rawQuery(sql, params);
        try {
            cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
