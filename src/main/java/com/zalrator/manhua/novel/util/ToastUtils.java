package com.zalrator.manhua.novel.util;

import com.hjq.toast.Toaster;

/**
 * Toasts of the novel screens. Info and warning differ only in wording; both go through Toaster,
 * so they may be called from any thread.
 */
public class ToastUtils {

    public static void showInfo(String msg) {
        Toaster.show(msg);
    }

    public static void showWarring(String msg) {
        Toaster.show(msg);
    }
}
