/*
 * Runs the app from the splash screen to HomeActivity against the test server and checks what Home
 * puts over its screen. The notice popup's button opens WebViewActivity with the notice's page,
 * and the notice ad's image opens BookActivity for its comic. A newer version on the server brings
 * up the update popup, whose download button ends in a browser view intent. A second back press
 * finishes Home.
 */
package com.zalrator.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.comic.ui.dialog.AppUpdatePopup;
import com.zalrator.manhua.comic.ui.home.HomeActivity;
import com.zalrator.manhua.ui.popup.HomeCustomPopup;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Home's notices and notice ads with their clicks, the update popup, back twice to leave. */
public class HomeExtrasTest extends AppTestBase {

    /**
     * Runs after each test and sets the server back to 505, below the 506 that the update test
     * sets, so no later start in this class gets the update popup.
     */
    @After
    public void noUpdate() {
        server.setAppVersion(505, "", "http://app.backend.example/apk/app.apk", false);
    }

    @Test
    public void theNoticeOpensItsPageAndTheNoticeAdItsComic() {
        HomeActivity home = StartApp.splashToHome().get();

        // The notice shows as a popup some time after Home starts, so the looper has to keep
        // running until a shown dialog holds this text.
        runUntil("the notice", () -> viewInPopups("欢迎使用。这里是测试服务器的公告。") != null);
        viewInPopups("查看").performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the later read
        // sees only the intent from the ad click.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals("com.zalrator.manhua.ui.WebViewActivity", web.getComponent().getClassName());
        assertEquals("http://app.backend.example/page/about.html", web.getStringExtra("url"));

        // The notice ad is a separate HomeCustomPopup and may show after the notice.
        runUntil("the notice ad", () -> shownPopup(HomeCustomPopup.class) != null);
        shownPopup(HomeCustomPopup.class).findViewById(R.id.imageView).performClick();
        Intent comic = shadowOf(home).getNextStartedActivity();
        assertEquals("com.zalrator.manhua.comic.ui.book.BookActivity", comic.getComponent().getClassName());
        assertEquals("notice-ad-1", comic.getStringExtra("name"));
        assertEquals("http://comic.sample.example/book/1", comic.getStringExtra("comicUrl"));
    }

    @Test
    public void aNewerVersionShowsTheUpdatePopupAndASmallDownloadGoesToTheBrowser() {
        // The apk link is an image that the server serves, and the browser intent must carry this
        // same url.
        String apk = "http://app.backend.example/img/notice_ad.png";
        // Version 506 is shown in the popup as "V5.06".
        server.setAppVersion(506, "修复了一些问题", apk, false);
        HomeActivity home = StartApp.splashToHome().get();

        runUntil("the update popup", () -> shownPopup(AppUpdatePopup.class) != null);
        AppUpdatePopup popup = shownPopup(AppUpdatePopup.class);
        assertNotNull(viewWithText(popup, "V5.06"));
        assertNotNull(viewWithText(popup, "修复了一些问题"));
        viewWithText(popup, "立即下载").performClick();
        // the download is far under 1 MB, so it is not taken for the apk: the browser opens its url
        runUntil("the browser", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(apk, view.getDataString());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        HomeActivity home = StartApp.splashToHome().get();
        // Lets the looper's clock run 3 s past start, longer than the two-second window, before
        // the first press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press only shows the toast, and Home stays open.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());

        // The looper has not been idled since the first press, so its clock has not moved and this
        // press falls within the two seconds.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
