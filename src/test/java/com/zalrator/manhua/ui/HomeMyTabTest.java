/*
 * Checks the My tab of the home screen before and after a login: what the user card shows, which
 * activity each entry starts, the history list, the night-mode switch and logging out. One history
 * entry is added before the home screen opens so the tab's list has exactly one item. Started
 * intents are read from the home activity's shadow, so that queue is emptied first, and each click
 * is then followed by exactly one read.
 */
package com.zalrator.manhua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lantetix.sdkrifhghf.databinding.FragmentHomeMyBinding;
import com.zalrator.manhua.comic.ui.down.comic.ComicDownManagerActivity;
import com.zalrator.manhua.comic.ui.history.ComicHistoryActivity;
import com.zalrator.manhua.comic.ui.home.HomeActivity;
import com.zalrator.manhua.novel.app.Config;
import com.zalrator.manhua.service.HistoryService;
import com.zalrator.manhua.ui.edit.name.EditNickNameActivity;
import com.zalrator.manhua.ui.fragment.HomeMyFragment;
import com.zalrator.manhua.ui.login.LoginActivity;
import com.zalrator.manhua.ui.user.UserActivity;
import com.zalrator.manhua.user.LoginUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The My tab's user and VIP card, its history and downloads entries and its menu. */
public class HomeMyTabTest extends AccountScreens {

    /**
     * Returns the My fragment only once its view exists, and null before that; runUntil polls on
     * this.
     */
    private static HomeMyFragment myTab(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeMyFragment && fragment.getView() != null) {
                return (HomeMyFragment) fragment;
            }
        }
        return null;
    }

    /**
     * If a click started nothing, getNextStartedActivity returns null and the test fails here.
     */
    private static String next(ShadowActivity host) {
        return host.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myTabShowsTheUserAndLeadsToItsScreens() {
        HistoryService.getInstance().add("星海漫游记", "http://comic.sample.example/book/1",
                "http://comic.sample.example/cover/1.png", "第1话", "http://comic.sample.example/chapter/1", 0, 0);
        HomeActivity home = open(HomeActivity.class);
        runUntil("the tabs", () -> home.mBinding.pager.getAdapter() != null);
        // Index 2 is the third tab; false turns off the scroll animation.
        home.mBinding.pager.setCurrentItem(2, false); // 发现, 书架, 我的
        runUntil("the My tab", () -> myTab(home) != null);
        FragmentHomeMyBinding my = myTab(home).mBinding;
        ShadowActivity host = shadowOf(home);
        // Drains activities started while the home screen opened, so the reads below see only what
        // the My tab's clicks start.
        while (host.getNextStartedActivity() != null) {
            // only the My tab's clicks count below
        }

        assertEquals(View.VISIBLE, my.includeHomeMyUserVip.linearNoLogin.getVisibility());
        my.includeHomeMyUserVip.getRoot().performClick();
        assertEquals(LoginActivity.class.getName(), next(host));
        // While logged out, the edit-name entry goes to the login screen as well.
        my.includeHomeMyBottomMenu.linearEditName.performClick(); // asks for a login first
        assertEquals(LoginActivity.class.getName(), next(host));

        server.accounts().addUser("my1", "pw", null);
        // The binding taken before the login is still checked afterwards, so the tab updates its
        // existing views when the login changes.
        logIn("my1", "pw"); // the tab follows the login
        assertEquals(View.VISIBLE, my.includeHomeMyUserVip.linearUser.getVisibility());
        assertEquals("my1", my.includeHomeMyUserVip.textUser.getText().toString());
        my.includeHomeMyUserVip.getRoot().performClick();
        assertEquals(UserActivity.class.getName(), next(host));
        my.includeHomeMyBottomMenu.linearEditName.performClick();
        assertEquals(EditNickNameActivity.class.getName(), next(host));

        // The single history entry added at the start shows up as one item.
        assertEquals(1, my.includeHomeMyHistory.recyclerHistory.getAdapter().getItemCount());
        my.includeHomeMyHistory.imageHistoryMore.performClick();
        assertEquals(ComicHistoryActivity.class.getName(), next(host));
        my.includeHomeMyBottomMenu.linearManagerDown.performClick();
        assertEquals(ComicDownManagerActivity.class.getName(), next(host));

        // The night entry flips the day style in Config, whichever state it was in.
        boolean day = Config.getConfig().isDayStyle();
        my.includeHomeMyBottomMenu.linearManagerNight.performClick();
        assertEquals(!day, Config.getConfig().isDayStyle());

        my.includeHomeMyBottomMenu.linearEscLogin.performClick();
        assertFalse(LoginUtil.isLogin());
        assertEquals(View.VISIBLE, my.includeHomeMyUserVip.linearNoLogin.getVisibility());
        // Logging out clears the login, but the username setting stays.
        assertTrue(setting("username") != null); // the account stays filled in for the next login
    }
}
