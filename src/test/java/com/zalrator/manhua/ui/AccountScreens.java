package com.zalrator.manhua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalrator.manhua.AppTestBase;
import com.zalrator.manhua.comic.utils.FileUtils;
import com.zalrator.manhua.net.request.ConfigRequest;
import com.zalrator.manhua.dao.model.Setting;
import com.zalrator.manhua.service.SettingService;
import com.zalrator.manhua.ui.login.LoginActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Account screens against the stand-in server: opens screens as the app does, waits for the
 * server's answers (requests run on OkHttp's threads and answer on the main looper), reads settings.
 */
public abstract class AccountScreens extends AppTestBase {

    /** Saves config.json as the splash does (the pay and ad flags come from it). */
    @Before
    public void loadConfig() {
        FileUtils.saveFile(ConfigRequest.appConfig().blockingFirst(),
                FileUtils.getFilePath(RuntimeEnvironment.getApplication()), "config.json");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits for the next toast (each server answer on these screens toasts). */
    protected static String clickForToast(View view) {
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        runUntil("a toast", () -> ShadowToast.shownToastCount() > shown);
        return toast();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static String setting(String name) {
        Setting setting = SettingService.getInstance().getSettingByName(name);
        return setting == null ? null : setting.getValue();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in on the login screen as a user would; the screen closes on success. */
    protected static LoginActivity logIn(String username, String password) {
        LoginActivity login = open(LoginActivity.class);
        login.mBinding.etUsername.setText(username);
        login.mBinding.etPassword.setText(password);
        clickForToast(login.mBinding.btnLogin);
        return login;
    }

    protected static void assertLoggedIn(LoginActivity login, String username) {
        assertTrue(login.isFinishing());
        assertEquals(String.valueOf(server.accounts().user(username).uid), setting("uid"));
        assertEquals(username, setting("username"));
    }
}
