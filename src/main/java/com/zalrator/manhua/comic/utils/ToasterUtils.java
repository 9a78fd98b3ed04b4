/*
 * Initialises the Toaster library for the application, making later toasts white and placing them
 * at the bottom with offset 100.
 */
package com.zalrator.manhua.comic.utils;

import android.app.Application;
import android.view.Gravity;

import com.hjq.toast.Toaster;
import com.hjq.toast.style.WhiteToastStyle;

public class ToasterUtils {

    public static void init(Application application) {
        Toaster.init(application);
        Toaster.setStyle(new WhiteToastStyle());
        Toaster.setGravity(Gravity.BOTTOM, 0, 100);
    }
}
