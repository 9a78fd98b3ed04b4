package com.zalrator.manhua.comic.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device id that every server request sends as "mobile".
 */
public class UniqueIDUtils {
    private static final String SHARED_NAME = "unique_id";
    private static final String KEY_ID = "id";

    /**
     * The id is made once and kept in preferences, so it stays the same for the install: the
     * Android id when the system has one, otherwise a random UUID.
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getID(Context context) {
        SharedPreferences shared = context.getApplicationContext().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        String id = shared.getString(KEY_ID, null);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        shared.edit().putString(KEY_ID, id).commit();
        return id;
    }
}
