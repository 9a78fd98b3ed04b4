package com.zalrator.manhua;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.base.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test side: starting the app's screens under Robolectric and waiting for their background work.
 */
public final class ComicUiTestSupport {
    private ComicUiTestSupport() {
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts a screen as the app does, with the permissions BaseActivity asks for granted. */
    public static <A extends Activity> ActivityController<A> start(Class<A> cls, Intent intent) {
        shadowOf(app()).grantPermissions(BaseActivity.permissions);
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        idle();
        return controller;
    }

    /**
     * Closes every screen a test started, so none is left (e.g. as ChapterActivity.reference) for
     * the next test to finish.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the screen itself
            }
        }
        started.clear();
        // The screens' static handles to the open detail and reader would outlive the test.
        com.zalrator.manhua.comic.ui.book.BookActivity.setReference(null);
        com.zalrator.manhua.comic.ui.chapter.ChapterActivity.setReference(null);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 30 s). */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lays the list out at phone size. */
    public static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        idle();
    }

    /** Lays the list out and clicks its row at position. */
    public static void clickRow(RecyclerView rv, int position) {
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
