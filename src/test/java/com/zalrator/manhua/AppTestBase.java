package com.zalrator.manhua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrator.manhua.base.BaseActivity;
import com.zalrator.manhua.server.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the tests that run the app under Robolectric against the stand-in server: the server
 * runs as the JVM's proxy for the whole test class (so the app's own URLs reach it), BaseActivity's
 * permissions are granted before each test (its init hooks wait for them), and runUntil runs the
 * main looper while the app's background work goes on. The view helpers look into a screen and
 * into the popups (dialogs) shown over it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseActivity.permissions);
    }

    /** runUntil with a 20 s limit. */
    public static void runUntil(String what, BooleanSupplier condition) {
        runUntil(what, 20_000, condition);
    }

    /**
     * Runs the main looper, letting its clock follow real time so that delayed posts come due,
     * until the condition holds; fails with "timed out: what" after about timeoutMs.
     */
    public static void runUntil(String what, long timeoutMs, BooleanSupplier condition) {
        for (long waited = 0; ; waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (waited > timeoutMs) {
                throw new AssertionError("timed out: " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The root views of the dialogs (popups) showing now, oldest first. */
    public static List<View> shownDialogs() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** The first view of this type in the popups showing now, or null. */
    public static <T extends View> T shownPopup(Class<T> type) {
        for (View root : shownDialogs()) {
            T v = viewOfType(root, type);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The first TextView with this text in the popups showing now, or null. */
    public static View viewInPopups(String text) {
        for (View root : shownDialogs()) {
            View v = viewWithText(root, text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static <T extends View> T viewOfType(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = viewOfType(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view under root (root included) that is a TextView with this text, or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * The texts of the shown TextViews under root, in layout order, one a line; views laid out
     * off the screen (such as the pager's other pages) are left out.
     */
    public static String textOf(View root) {
        StringBuilder sb = new StringBuilder();
        collectText(root, sb);
        return sb.toString();
    }

    private static void collectText(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE || (v.getWidth() > 0 && !v.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectText(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
