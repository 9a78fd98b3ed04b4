package com.zalrator.manhua.comic.utils;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen brightness of one activity's window, leaving the system setting alone.
 */
public class BrightUtil {

    /**
     * brightness from 0 (darkest) to 255 (brightest).
     */
    public static void setBrightness(AppCompatActivity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
