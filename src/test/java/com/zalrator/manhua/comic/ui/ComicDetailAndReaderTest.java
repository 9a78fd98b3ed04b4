/*
 * Drives the comic detail screen, chapter list and reader against the sample comic on the local
 * proxy, with a second mirror site holding the same book for the source switches. Before each
 * test, a new server starts, user data is wiped, the sample sources and config are installed, and
 * an hour of VIP is granted so the reader's gate stays open. Screens start through
 * ComicUiTestSupport and are inspected through their bindings and view models. Navigation is
 * checked through the next started intent, and the target screen runs only where a test starts it
 * itself.
 */
package com.zalrator.manhua.comic.ui;

import static com.zalrator.manhua.ComicUiTestSupport.app;
import static com.zalrator.manhua.ComicUiTestSupport.clickRow;
import static com.zalrator.manhua.ComicUiTestSupport.count;
import static com.zalrator.manhua.ComicUiTestSupport.idle;
import static com.zalrator.manhua.ComicUiTestSupport.start;
import static com.zalrator.manhua.ComicUiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.ComicTestSources;
import com.zalrator.manhua.ComicUiTestSupport;
import com.zalrator.manhua.comic.ui.book.BookActivity;
import com.zalrator.manhua.comic.ui.book.list.BookListActivity;
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity;
import com.zalrator.manhua.comic.ui.dialog.ComicSelectSourcePopup;
import com.zalrator.manhua.dao.model.Library;
import com.zalrator.manhua.dao.model.Setting;
import com.zalrator.manhua.entity.ComicSearchContent;
import com.zalrator.manhua.novel.app.Config;
import com.zalrator.manhua.server.StandInServer;
import com.zalrator.manhua.service.HistoryService;
import com.zalrator.manhua.service.SettingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Comic detail, chapter list, reader (pages, neighbour chapters, progress, night style,
 * brightness) and source switch on the stand-in server's sample comic.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicDetailAndReaderTest {
    /**
     * Must equal the name the sample site serves, since the toolbar title and the history lookup
     * compare against it.
     */
    private static final String NAME = "星海漫游记";
    private static final String SITE = "http://comic.sample.example";
    /**
     * Second site with the same book and chapter paths, used as the target of the source switches.
     */
    private static final String MIRROR = "http://manhua.sample.example";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startAsProxy();
        ComicTestSources.clearUserData();
        ComicTestSources.install();
        ComicTestSources.installConfig();
        // VIP time left, so the reader's gate lets these tests read.
        long now = System.currentTimeMillis();
        // Expiry one hour ahead, stored as milliseconds in text, the same form the gate tests read
        // back.
        SettingService.getInstance().add(new Setting(null, "vip", String.valueOf(now + 3_600_000L), now));
    }

    @After
    public void tearDown() {
        ComicUiTestSupport.closeAll();
        server.stop();
    }

    private static BookActivity openDetail(String comicUrl) {
        Intent intent = new Intent(app(), BookActivity.class).putExtra("name", NAME).putExtra("comicUrl", comicUrl);
        BookActivity detail = start(BookActivity.class, intent).get();
        // The detail loads asynchronously; waiting for the view model's content keeps later
        // assertions from racing the fetch.
        waitFor("the detail", () -> detail.mViewModel.getContentData().getValue() != null);
        return detail;
    }

    private static ActivityController<ChapterActivity> openReader(String comicUrl, String chapterUrl) {
        Intent intent = new Intent(app(), ChapterActivity.class).putExtra("comicName", NAME)
                .putExtra("comicUrl", comicUrl).putExtra("comicChapterName", "").putExtra("comicChapterUrl", chapterUrl);
        return start(ChapterActivity.class, intent);
    }

    private static List<?> pages(ChapterActivity reader) {
        // Reads the reader adapter's items directly. Each page of each loaded chapter is one item,
        // so the count grows as neighbouring chapters are added.
        return ((ChapterActivity.InnerAdapter) reader.mBinding.rvContent.getAdapter()).getBaseBeans();
    }

    private static String pageChapter(ChapterActivity reader, int i) {
        // The cast assumes item i is a page entry; callers use it only after enough pages are
        // known to be loaded.
        return ((ChapterActivity.PicBean) pages(reader).get(i)).getmData().getComicChapterUrl();
    }

    @Test
    public void detailShowsTheComicAndItsChaptersAndOpensListAndReader() {
        BookActivity detail = openDetail(SITE + "/book/1");
        assertEquals(NAME, detail.mBinding.toolbar.getTitle().toString());
        assertEquals("林青", detail.mBinding.textAuthor.getText().toString());
        assertEquals("样例漫画", detail.mBinding.textSourceName.getText().toString());
        // The detail preview holds four chapters, newest first; btnMore expands it to all six.
        assertEquals(4, count(detail.mBinding.rvTestChapter)); // the last four, newest first
        detail.mBinding.btnMore.performClick();
        assertEquals(6, count(detail.mBinding.rvTestChapter));

        detail.mBinding.efaBtnMore.performClick();
        Intent list = shadowOf(detail).getNextStartedActivity();
        assertEquals(BookListActivity.class.getName(), list.getComponent().getClassName());
        BookListActivity chapters = start(BookListActivity.class, list).get();
        assertEquals(6, count(chapters.mBinding.rv));
        // In the chapter list, row 2 is chapter 3, so that list runs oldest first, unlike the
        // detail preview.
        clickRow(chapters.mBinding.rv, 2);
        Intent read = shadowOf(chapters).getNextStartedActivity();
        assertEquals(SITE + "/chapter/1/3", read.getStringExtra("comicChapterUrl"));

        // Never read: the read button starts at the first chapter.
        detail.mBinding.btnRead.performClick();
        assertEquals(SITE + "/chapter/1/1", shadowOf(detail).getNextStartedActivity().getStringExtra("comicChapterUrl"));
    }

    @Test
    public void readerShowsPagesLoadsNeighbourChaptersAndSavesProgress() {
        ActivityController<ChapterActivity> controller = openReader(SITE + "/book/1", SITE + "/chapter/1/2");
        ChapterActivity reader = controller.get();
        // Chapter 2 has four pages, so index 0 is its first image and, once chapter 3 is appended,
        // index 4 is chapter 3's first page.
        waitFor("chapter 2's pages", () -> pages(reader).size() >= 4);
        assertEquals(SITE + "/chapter/1/2", pageChapter(reader, 0));
        assertEquals(SITE + "/img/1/2/1.png",
                ((ChapterActivity.PicBean) pages(reader).get(0)).getmData().getImageUrl());
        // Near the end of a chapter the next one is appended.
        waitFor("chapter 3 appended", () -> pages(reader).size() >= 8);
        assertEquals(SITE + "/chapter/1/3", pageChapter(reader, 4));

        // Pausing is what the test relies on to write progress. History is expected to hold
        // chapter 2, even though chapter 3's pages are already loaded behind it.
        controller.pause();
        Library history = HistoryService.getInstance().getByComicName(NAME);
        assertEquals(SITE + "/chapter/1/2", history.getChapterUrl());

        // The previous chapter goes in front.
        reader.mViewModel.getLoadPreChapterData().setValue(true);
        waitFor("chapter 1 in front", () -> SITE.concat("/chapter/1/1").equals(pageChapter(reader, 0)));

        // Reopening the comic resumes at the saved chapter.
        BookActivity detail = openDetail(SITE + "/book/1");
        // Once history exists, the read button is expected to switch to its continue-reading label
        // and open the saved chapter.
        assertEquals("继续阅读", detail.mBinding.btnRead.getText().toString());
        detail.mBinding.btnRead.performClick();
        assertEquals(SITE + "/chapter/1/2", shadowOf(detail).getNextStartedActivity().getStringExtra("comicChapterUrl"));
    }

    @Test
    public void theReaderTogglesNightStyleAndSetsBrightness() {
        ChapterActivity reader = openReader(SITE + "/book/1", SITE + "/chapter/1/1").get();
        // The test starts from whatever style the config holds, so it passes either way. The
        // night_view overlay should exist only after switching from day to night.
        boolean day = Config.getConfig().isDayStyle();
        reader.mBinding.ivNight.performClick();
        idle();
        assertEquals(!day, Config.getConfig().isDayStyle());
        assertEquals(day, reader.findViewById(R.id.night_view) != null);

        reader.mBinding.btnLight.performClick();
        idle();
        SeekBar seekBar = ShadowDialog.getLatestDialog().findViewById(R.id.id_seekbar);
        // 80 on the 0..100 bar maps to 80 × 255 / 100 = 204, and the window brightness is 204 /
        // 255, about 0.8.
        seekBar.setProgress(80);
        // 0..100 maps to 0..255
        assertEquals(204 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void theDetailsSourcePickerListsBothSourcesAndReopensOnThePickedOne() {
        BookActivity detail = openDetail(SITE + "/book/1");
        detail.selectSource();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView rv = dialog.findViewById(R.id.rv);
        // The picker fills asynchronously as sources are searched, and row order is not fixed, so
        // the mirror's row is found by its source name.
        waitFor("both sources", () -> count(rv) == 2);
        ComicSelectSourcePopup.ComicSelectSourceAdapter adapter = (ComicSelectSourcePopup.ComicSelectSourceAdapter) rv.getAdapter();
        int mirror = "镜像漫画".equals(((ComicSearchContent) adapter.get(0).getmData()).getSourceName()) ? 0 : 1;
        clickRow(rv, mirror);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(BookActivity.class.getName(), next.getComponent().getClassName());
        // Picking the other source is expected to reopen the detail screen at that source's URL
        // for the same book.
        assertEquals(MIRROR + "/book/1", next.getStringExtra("comicUrl"));
    }

    @Test
    public void theReaderSwitchesSourceAtTheSameChapter() {
        ChapterActivity reader = openReader(SITE + "/book/1", SITE + "/chapter/1/2").get();
        waitFor("chapter 2's pages", () -> pages(reader).size() >= 4);
        ComicSearchContent mirror = new ComicSearchContent();
        mirror.setComicName(NAME);
        mirror.setComicUrl(MIRROR + "/book/1");
        mirror.setSourceName("镜像漫画");
        // Posting a search result as the picker would makes the reader look for the current
        // chapter on the new source, so chapter 2 maps to the mirror's /chapter/1/2.
        reader.mViewModel.getSelectSourceData().setValue(mirror);
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        waitFor("the reader on the mirror", () -> shadowOf(reader).peekNextStartedActivity() != null);
        Intent next = shadowOf(reader).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MIRROR + "/book/1", next.getStringExtra("comicUrl"));
        assertEquals(MIRROR + "/chapter/1/2", next.getStringExtra("comicChapterUrl"));
    }
}
