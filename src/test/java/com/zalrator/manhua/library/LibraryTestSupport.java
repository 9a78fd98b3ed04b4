package com.zalrator.manhua.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lantetix.sdkrifhghf.R;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.zalrator.manhua.dao.model.Setting;
import com.zalrator.manhua.server.Accounts;
import com.zalrator.manhua.server.StandInServer;
import com.zalrator.manhua.service.SettingService;
import com.zalrator.manhua.ui.fragment.NewHomeLibraryFragment;
import com.zalrator.manhua.ui.fragment.library.comic.ComicFragment;

import org.robolectric.shadows.ShadowDialog;

/** Test side: log-in state, the library tab in a host, and finding views by their text. */
final class LibraryTestSupport {
    static final String COMIC_SITE = StandInServer.COMIC_SITE;

    private LibraryTestSupport() {
    }

    /** A new account on the server, stored on the device as the login screen stores it. */
    static Accounts.User login(StandInServer server, String username) {
        Accounts.User user = server.accounts().addUser(username, "pw-" + username, username + "@mail.example");
        long time = System.currentTimeMillis();
        SettingService.getInstance().add(new Setting(null, "username", username, time));
        SettingService.getInstance().add(new Setting(null, "password", "pw-" + username, time));
        SettingService.getInstance().add(new Setting(null, "uid", String.valueOf(user.uid), time));
        return user;
    }

    /** Hosts the library tab as HomeActivity's pager does (an activity of the app's Rx kind). */
    public static class Host extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_app_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            content.setId(View.generateViewId());
            setContentView(content);
            getSupportFragmentManager().beginTransaction()
                    .add(content.getId(), new NewHomeLibraryFragment("书架", null), "library").commitNow();
        }

        NewHomeLibraryFragment library() {
            return (NewHomeLibraryFragment) getSupportFragmentManager().findFragmentByTag("library");
        }

        /** The comic page (ViewPager2 tags its pages f + position), or null before it is made. */
        ComicFragment comics() {
            Fragment f = library().getChildFragmentManager().findFragmentByTag("f0");
            return (ComicFragment) f;
        }
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with this text in the latest shown dialog (the XPopup stand-in shows popups in one). */
    static TextView dialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : findText(dialog.getWindow().getDecorView(), text);
    }

    static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewById(id);
    }

    static void click(View view) {
        if (view == null) {
            throw new AssertionError("no such view");
        }
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
