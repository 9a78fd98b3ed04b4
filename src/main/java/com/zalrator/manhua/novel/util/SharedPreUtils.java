package com.zalrator.manhua.novel.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrator.manhua.MyApp;

/**
 * 小说设置
 * Reads the novel side's settings from one private preferences file.
 */
public class SharedPreUtils {
    private static final String SHARED_NAME = "novel_setting";
    private static SharedPreUtils sInstance;
    private final SharedPreferences sharedReadable;

    private SharedPreUtils(Context context) {
        sharedReadable = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreUtils getInstance() {
        if (sInstance == null) {
            synchronized (SharedPreUtils.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreUtils(MyApp.getContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * An unset key gives "", never null.
     */
    public String getString(String key) {
        return sharedReadable.getString(key, "");
    }

    public String getString(String key, String def) {
        return sharedReadable.getString(key, def);
    }
}
