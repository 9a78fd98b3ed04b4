/*
 * Lazily created singleton over the private "config" preferences. Each call fetches the
 * preferences again from MyApp.getContext() instead of caching them.
 */
package com.zalrator.manhua.comic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrator.manhua.MyApp;

/**
 * App-wide preferences (first-run flag, discover channel), kept in the "config" preferences file.
 */
public class ConfigSharedPreUtils {
    private static final String SHARED_NAME = "config";
    private static ConfigSharedPreUtils sInstance;

    /**
     * Synchronized so that two threads cannot each create an instance.
     */
    public static synchronized ConfigSharedPreUtils getInstance() {
        if (sInstance == null) {
            sInstance = new ConfigSharedPreUtils();
        }
        return sInstance;
    }

    private SharedPreferences getShared() {
        return MyApp.getContext().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return getShared().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // commit writes synchronously and blocks the caller until the write finishes; its success
        // result is discarded.
        getShared().edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getShared().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getShared().edit().putBoolean(key, value).commit();
    }
}
