// Stand-in for the Toaster library's Toaster: toasts through android.widget.Toast, from any
// thread (shown on the main thread), with the style and gravity set once at start-up. init()
// must be called with the Application before show().
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hjq.toast.style.WhiteToastStyle;

public final class Toaster {
    private static Application sApplication;
    private static WhiteToastStyle sStyle;
    private static boolean sGravitySet;
    private static int sGravity;
    private static int sXOffset;
    private static int sYOffset;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setStyle(WhiteToastStyle style) {
        sStyle = style;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravitySet = true;
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    /** Shows the text as a toast; null or empty text shows nothing. */
    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster.init(application) has not been called");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        // Long texts stay up longer.
        Toast toast = Toast.makeText(sApplication, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (sGravitySet) {
            toast.setGravity(sGravity, sXOffset, sYOffset);
        }
        // Text toasts have no view of their own from Android 11 on; the style applies where
        // there is one.
        View view = toast.getView();
        if (sStyle != null && view != null) {
            sStyle.apply(view);
        }
        toast.show();
    }
}
