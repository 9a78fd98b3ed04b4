/*
 * Opens NovelReadActivity with a book in its intent extras and drives it with synthetic taps,
 * button clicks and direct seek-bar listener calls. Page and chapter state is read back from the
 * PageLoader of the activity's PageView. setUp registers the sample source and fixes text size,
 * line spacing and brightness in Config, because the page counts and menu checks depend on them.
 * Loading is asynchronous, so each test waits with runUntil until the loader has a current page
 * before acting. Books are either unsaved and read from the network through sampleBook, or stored
 * on the shelf with their chapters in the database.
 */
package com.zalrator.manhua.novel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.manhua.AppTestBase;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.NovelChapterDao;
import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.dao.model.NovelChapter;
import com.zalrator.manhua.novel.app.Config;
import com.zalrator.manhua.novel.service.BookService;
import com.zalrator.manhua.novel.view.page.PageLoader;
import com.zalrator.manhua.novel.view.page.PageView;
import com.zalrator.manhua.novel.view.page.TxtLine;
import com.zalrator.manhua.server.StandInServer;
import com.lantetix.sdkrifhghf.databinding.ActivityNovelReadBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Reading a novel, from the sample site of the stand-in server or from the shelf. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device
public class NovelReadActivityTest extends AppTestBase {
    /**
     * Used both to register the source and as each book's source, so the reader can find its
     * rules.
     */
    private static final String SOURCE = "样例小说";
    private static final String BOOK_URL = StandInServer.NOVEL_SITE + "/book/1";

    @Before
    public void setUp() {
        // Registration must report success; the arguments are name, intro, version 1, px 10 and
        // the source XML URL on the backend host.
        assertTrue(com.zalrator.manhua.service.NovelSourceService.getInstance().checkSource(SOURCE, "样例", 1, 10,
                "http://" + StandInServer.BACKEND_HOST + "/source/novel/novel-sample.xml"));
        Config c = Config.getConfig();
        // Size 36 is the baseline: the menu test expects 40 after four increases.
        c.setTextSize(36);
        // The default spacing lets the menu test expect the default plus ten after ten clicks.
        c.setLineSpacing(Config.DEF_LINE_SPACING);
        // Following the system must start on, so the brightness menu can switch it off.
        c.setBrightFollowSys(true);
    }

    /** The book as the detail screen hands it over before it is collected. */
    private static NovelBook sampleBook() {
        NovelBook book = new NovelBook();
        // An id that matches no stored row; the shelf test replaces it.
        book.setId("not-stored");
        book.setName("雾城旧事");
        book.setInfoUrl(BOOK_URL);
        book.setChapterUrl(BOOK_URL);
        book.setSource(SOURCE);
        return book;
    }

    /**
     * Passes the book and its starting chapter and page under "book", "chapterPos" and "pagePos".
     * setup() takes the activity through create, start and resume.
     */
    private static ActivityController<NovelReadActivity> open(NovelBook book, int chapterPos, int pagePos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelReadActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("book", book);
        b.putInt("pagePos", pagePos);
        b.putInt("chapterPos", chapterPos);
        intent.putExtras(b);
        return Robolectric.buildActivity(NovelReadActivity.class, intent).setup();
    }

    private static ActivityNovelReadBinding binding(NovelReadActivity a) {
        return a.mBinding;
    }

    private static PageLoader loader(NovelReadActivity a) {
        return binding(a).readPvContent.getPageLoader();
    }

    private static String pageText(NovelReadActivity a) {
        StringBuilder sb = new StringBuilder();
        // Line texts are joined with no separator, so startsWith checks the title at the top of
        // the page.
        for (TxtLine line : loader(a).getCurPage().getLines()) sb.append(line.getLineData());
        return sb.toString();
    }

    /**
     * Sends a down and an up at the same point 50 ms apart, halfway down the view. The tests use
     * 0.9 of the width to turn forward, 0.1 to turn back and 0.5 to open the menu.
     */
    private static void tap(PageView view, float xPart) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() * xPart, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void newReaderPagesThroughTheSampleNovelIntoTheNextChapter() {
        NovelReadActivity a = open(sampleBook(), 0, 0).get();
        // The chapter loads over the network, so there is no page until it arrives.
        runUntil("first page", () -> loader(a).getCurPage() != null);
        assertEquals(0, loader(a).getChapterPos());
        assertEquals(0, loader(a).getPagePos());
        assertTrue(pageText(a).startsWith("第1章 迟到的信"));
        assertTrue(pageText(a).contains("这是《雾城旧事》第1章"));
        // Page count of chapter 1 under the fixed Config; it must exceed one for the paging steps
        // below.
        int pages = loader(a).getPageCount();
        System.out.println("DBG " + binding(a).readPvContent.getWidth() + "x" + binding(a).readPvContent.getHeight() + " vw=" + loader(a).getVisibleWidth() + " vh=" + loader(a).getVisibleHeight() + " ts=" + loader(a).getTextPaint().getTextSize() + " lines=" + loader(a).getCurPage().getLines().size() + " w0=" + loader(a).getCurPage().getLines().get(1).getCharsData().get(0).getCharWidth() + " text=" + pageText(a));
        assertTrue(pages > 1);

        PageView pv = binding(a).readPvContent;
        // One right-side tap advances exactly one page.
        tap(pv, 0.9f);
        assertEquals(1, loader(a).getPagePos());
        // pages − 1 taps reach the last page, and the final tap crosses into chapter 2. With 3
        // pages, for example, the position goes page 0→1→2→chapter 2.
        for (int i = 1; i < pages; i++) tap(pv, 0.9f);
        runUntil("next chapter", () -> loader(a).getCurPage() != null);
        assertEquals(1, loader(a).getChapterPos());
        assertTrue(pageText(a).startsWith("第2章 老邮局"));
        tap(pv, 0.1f); // back to the last page of chapter 1
        assertEquals(0, loader(a).getChapterPos());
        // The back tap lands on the last index, pages − 1, not on page 0.
        assertEquals(pages - 1, loader(a).getPagePos());

        // the bottom menu: next chapter and the seek bar over the chapter's pages
        tap(pv, 0.5f);
        // The centre tap opened the bottom menu.
        assertEquals(View.VISIBLE, binding(a).readLlBottomMenu.getVisibility());
        binding(a).readTvNextChapter.performClick();
        runUntil("chapter 2", () -> loader(a).getCurPage() != null);
        // The bar's maximum is the page count minus one, so its progress maps directly to a page
        // index.
        assertEquals(loader(a).getPageCount() - 1, binding(a).readSbChapterProgress.getMax());
        // The jump happens on release, so the listener is called directly after the progress is
        // set to 2.
        shadowOf(binding(a).readSbChapterProgress).getOnSeekBarChangeListener().onStopTrackingTouch(seekTo(a, 2));
        assertEquals(2, loader(a).getPagePos());
        // not on the shelf: nothing was stored
        assertFalse(BookService.getInstance().existByName("雾城旧事"));
    }

    /**
     * Sets the progress and returns the bar, so it can be passed to the listener.
     */
    private static android.widget.SeekBar seekTo(NovelReadActivity a, int progress) {
        binding(a).readSbChapterProgress.setProgress(progress);
        return binding(a).readSbChapterProgress;
    }

    /** A shelf book with downloaded chapters: no network, progress kept in the database. */
    @Test
    public void shelfBookSavesItsPlaceAndReopensThere() {
        NovelBook book = sampleBook();
        // A shelf id replaces the "not-stored" one before the book is stored.
        book.setId("shelf-book");
        BookService.getInstance().addBook(book);
        StringBuilder text = new StringBuilder();
        // Forty lines of text make each chapter long enough to have a page 3.
        for (int i = 0; i < 40; i++) text.append("第").append(i).append("段，书架上的书不用联网也能读。\n");
        for (int i = 0; i < 3; i++) {
            // Stores three chapters with ids ch0 to ch2 and titles 第1章 to 第3章, each with the same
            // text, so nothing is fetched.
            MyApp.getApplication().getDaoSession().getNovelChapterDao().insert(new NovelChapter("ch" + i, book.getId(), i,
                    "第" + (i + 1) + "章", BOOK_URL + "/" + (i + 1), text.toString(), 0L, 0L));
        }
        // Opens at the second chapter, index 1.
        ActivityController<NovelReadActivity> c = open(book, 1, 0);
        NovelReadActivity a = c.get();
        runUntil("page", () -> loader(a).getCurPage() != null);
        shadowOf(binding(a).readSbChapterProgress).getOnSeekBarChangeListener().onStopTrackingTouch(seekTo(a, 3));
        String shown = pageText(a);

        // Progress is read back while the activity is still running, so the seek itself stored it.
        NovelBook saved = BookService.getInstance().getNovelBookById(book.getId());
        assertEquals(1, saved.getHisttoryChapterNum());
        assertEquals("第2章", saved.getHistoryChapterId());
        assertEquals(3, saved.getLastReadPosition());
        assertEquals(1, saved.getNoReadNum());
        assertTrue(saved.getLastReadTime() > 0);
        // The first reader is fully torn down before the book is reopened.
        c.pause().stop().destroy();

        // reopened as the library does, from the stored progress
        NovelReadActivity again = open(saved, saved.getHisttoryChapterNum(), saved.getLastReadPosition()).get();
        // The book is reopened at the saved chapter number and last read position.
        runUntil("page", () -> loader(again).getCurPage() != null);
        assertEquals(1, loader(again).getChapterPos());
        assertEquals(3, loader(again).getPagePos());
        // The same text shows the same pagination, because Config has not changed.
        assertEquals(shown, pageText(again));
    }

    @Test
    public void catalogueJumpsToTheChosenChapter() {
        NovelReadActivity a = open(sampleBook(), 0, 0).get();
        runUntil("first page", () -> loader(a).getCurPage() != null);
        binding(a).readTvCategory.performClick();
        // The category button starts the catalogue activity instead of opening a view in place.
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(NovelListActivity.class.getName(), list.getComponent().getClassName());

        // Built from the started intent, so it receives the same extras.
        NovelListActivity catalogue = Robolectric.buildActivity(NovelListActivity.class, list).setup().get();
        RecyclerView rv = catalogue.findViewById(com.lantetix.sdkrifhghf.R.id.rv);
        // At least four rows must be bound before the fourth can be clicked.
        runUntil("chapters", () -> rv.getChildCount() > 3);
        // The fourth row is chapter index 3.
        rv.getChildAt(3).performClick();
        // Choosing a chapter finishes the reader that opened the catalogue.
        assertTrue(a.isFinishing());

        Intent read = shadowOf(catalogue).getNextStartedActivity();
        // A new reader is opened from the catalogue's intent, at the chosen chapter.
        NovelReadActivity b = Robolectric.buildActivity(NovelReadActivity.class, read).setup().get();
        runUntil("chapter 4", () -> loader(b).getCurPage() != null);
        assertEquals(3, loader(b).getChapterPos());
        assertTrue(pageText(b).startsWith("第4章 雨夜来客"));
    }

    @Test
    public void menusChangeTheLayoutBrightnessAndTurnPagesByThemselves() {
        NovelReadActivity a = open(sampleBook(), 0, 0).get();
        runUntil("first page", () -> loader(a).getCurPage() != null);
        int pages = loader(a).getPageCount();
        // The centre tap opens the bottom menu, and the setting button then replaces it with the
        // setting menu.
        tap(binding(a).readPvContent, 0.5f);
        binding(a).readTvSetting.performClick();
        assertEquals(View.VISIBLE, binding(a).readSettingMenu.getVisibility());
        assertEquals(View.GONE, binding(a).readLlBottomMenu.getVisibility());

        // Four clicks take the text size from 36 to 40.
        for (int i = 0; i < 4; i++) binding(a).readSettingMenu.getBinding().tvIncreaseTextSize.performClick();
        assertEquals(40, Config.getConfig().getTextSize());
        // Larger text leaves fewer lines per page, so there are more pages.
        assertTrue(loader(a).getPageCount() > pages);

        // the custom spacing menu: wider line spacing, more pages again
        int bigger = loader(a).getPageCount();
        // This spacing item opens the customize menu instead of applying a preset.
        binding(a).readSettingMenu.getBinding().llLineSpacing0.performClick();
        assertEquals(View.VISIBLE, binding(a).readCustomizeMenu.getVisibility());
        // Ten clicks add ten to the spacing.
        for (int i = 0; i < 10; i++) binding(a).readCustomizeMenu.getBinding().ivLineAdd.performClick();
        assertEquals(Config.DEF_LINE_SPACING + 10, Config.getConfig().getLineSpacing());
        assertTrue(loader(a).getPageCount() > bigger);

        // brightness: leaving "follow the system" sets the window's own brightness
        tap(binding(a).readPvContent, 0.5f); // closes the menu
        // A second centre tap reopens the bottom menu, where the brightness button sits.
        tap(binding(a).readPvContent, 0.5f);
        binding(a).readTvBrightnessEye.performClick();
        binding(a).readBrightnessEyeMenu.getBinding().llFollowSys.performClick();
        assertFalse(Config.getConfig().isBrightFollowSys());
        // The window now has its own brightness instead of the no-override value.
        assertTrue(a.getWindow().getAttributes().screenBrightness != WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);

        // auto page turns the page after the interval
        tap(binding(a).readPvContent, 0.5f);
        // As with brightness, the menu is closed and reopened before the setting button is used.
        tap(binding(a).readPvContent, 0.5f);
        binding(a).readTvSetting.performClick();
        binding(a).readSettingMenu.getBinding().readTvAutoPage.performClick();
        // The current page is recorded so a single automatic turn can be detected.
        int page = loader(a).getPagePos();
        // Waits up to 15 s for the page to advance by one.
        runUntil("auto page", 15_000, () -> loader(a).getPagePos() == page + 1);
        // During auto paging, a centre tap shows the auto-page menu instead of the bottom menu.
        tap(binding(a).readPvContent, 0.5f);
        assertEquals(View.VISIBLE, binding(a).readAutoPageMenu.getVisibility());
        binding(a).readAutoPageMenu.getBinding().tvExitAutoPage.performClick();
        // After leaving auto paging, a page is still shown.
        assertNotNull(loader(a).getCurPage());
    }

    /** The reader's download menu stores the text of the shelf book's chapters. */
    @Test
    public void downloadMenuStoresTheChaptersOfAShelfBook() {
        NovelBook book = sampleBook();
        // Storing the book puts it on the shelf, which the download menu needs.
        BookService.getInstance().addBook(book);
        NovelReadActivity a = open(book, 0, 0).get();
        runUntil("first page", () -> loader(a).getCurPage() != null);
        // Triggers the toolbar's download item as if it had been chosen.
        binding(a).toolbar.getMenu().performIdentifierAction(com.lantetix.sdkrifhghf.R.id.action_download, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 2, 2); // 全部
        NovelChapterDao dao = MyApp.getApplication().getDaoSession().getNovelChapterDao();
        // Done once no chapter row of the book has null content.
        runUntil("downloaded", () -> dao.queryBuilder().where(NovelChapterDao.Properties.BookId.eq(book.getId()),
                NovelChapterDao.Properties.Content.isNull()).count() == 0);
        // All five chapters are stored, and the fifth holds its own text.
        assertEquals(5, dao.queryBuilder().where(NovelChapterDao.Properties.BookId.eq(book.getId())).count());
        assertTrue(dao.queryBuilder().where(NovelChapterDao.Properties.BookId.eq(book.getId())).list().get(4)
                .getContent().startsWith("这是《雾城旧事》第5章"));
    }
}
