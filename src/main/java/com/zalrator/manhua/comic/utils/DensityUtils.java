/*
 * Converts pixels to dp by dividing by the screen density, so 48 px at density 3 gives 16 dp.
 */
package com.zalrator.manhua.comic.utils;

import android.content.Context;

/**
 * px to dp conversion.
 */
public class DensityUtils {

    public static float px2dp(Context context, int pxValue) {
        return pxValue / context.getResources().getDisplayMetrics().density;
    }
}
