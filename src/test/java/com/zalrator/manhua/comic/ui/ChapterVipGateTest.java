/*
 * Opens the reader with the server's config (VIP on) installed and checks its VIP gate through the
 * "vip" setting, which holds an expiry time in milliseconds as text. Each test gets a new proxy
 * and cleared user data, so the first open counts as a new device. A tip is recognised as the
 * latest showing dialog that contains the pay button.
 */
package com.zalrator.manhua.comic.ui;

import static com.zalrator.manhua.ComicUiTestSupport.app;
import static com.zalrator.manhua.ComicUiTestSupport.start;
import static com.zalrator.manhua.ComicUiTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.ComicTestSources;
import com.zalrator.manhua.ComicUiTestSupport;
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity;
import com.zalrator.manhua.dao.model.Setting;
import com.zalrator.manhua.server.StandInServer;
import com.zalrator.manhua.service.SettingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The reader's VIP gate with the server's config (VIP on): the new-device trial once, then the
 * no-VIP tip.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterVipGateTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server and cleared user data for each test, since the first test depends on no
        // trial having been recorded yet.
        server = StandInServer.startAsProxy();
        ComicTestSources.clearUserData();
        ComicTestSources.install();
        ComicTestSources.installConfig();
    }

    @After
    public void tearDown() {
        ComicUiTestSupport.closeAll();
        server.stop();
    }

    private static ChapterActivity openReader() {
        Intent intent = new Intent(app(), ChapterActivity.class).putExtra("comicName", "星海漫游记")
                .putExtra("comicUrl", "http://comic.sample.example/book/1")
                .putExtra("comicChapterUrl", "http://comic.sample.example/chapter/1/1");
        return start(ChapterActivity.class, intent).get();
    }

    private static boolean tipShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checking for the pay button keeps any other showing dialog from counting as the tip.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_user_pay) != null;
    }

    @Test
    public void aNewDeviceGetsTheTrialOnceThenTheTipBlocksReading() {
        openReader();
        waitFor("the trial", () -> SettingService.getInstance().settingsExist("vip"));
        long vip = Long.parseLong(SettingService.getInstance().getSettingByName("vip").getValue());
        // The trial must end more than 3,500,000 ms (about 58 minutes) after now, and opening the
        // reader must not show the tip.
        assertTrue(vip > System.currentTimeMillis() + 3_500_000L);
        assertTrue(!tipShown());

        // Trial used on this device: without VIP time the tip shows.
        SettingService.getInstance().deleteByName("vip");
        openReader();
        waitFor("the no-VIP tip", ChapterVipGateTest::tipShown);
    }

    @Test
    public void expiredVipShowsTheTipAndItsBackButtonLeavesTheReader() {
        long now = System.currentTimeMillis();
        // An expiry one second in the past means no VIP time, so the tip shows on the first open
        // without any trial.
        SettingService.getInstance().add(new Setting(null, "vip", String.valueOf(now - 1000), now));
        ChapterActivity reader = openReader();
        waitFor("the no-VIP tip", ChapterVipGateTest::tipShown);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_back).performClick();
        // The tip's back button is expected to finish the reader itself, not only dismiss the
        // dialog.
        assertTrue(reader.isFinishing());
    }
}
