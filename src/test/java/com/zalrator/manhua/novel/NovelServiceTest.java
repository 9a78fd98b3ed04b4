/*
 * Runs the novel services of the app inside Robolectric against the StandInServer. Each test
 * starts the server as a proxy and registers every novel source it lists. It then calls
 * NovelSearch, BookService, ChapterService or NovelSearchHistoryService and checks both the
 * callbacks and the rows they leave in the DAO tables. Callbacks can arrive from background
 * threads, so results go into atomic holders or one-element arrays, and await spins the main
 * looper until they are set. The server is stopped after every test, but no stored rows are
 * cleared there.
 */
package com.zalrator.manhua.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.NovelChapterDao;
import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.dao.model.NovelChapter;
import com.zalrator.manhua.entity.NovelSearchContent;
import com.zalrator.manhua.net.entity.SubNovelSourceData;
import com.zalrator.manhua.net.request.SourceRequest;
import com.zalrator.manhua.novel.service.BookService;
import com.zalrator.manhua.novel.service.ChapterService;
import com.zalrator.manhua.server.Accounts;
import com.zalrator.manhua.server.StandInServer;
import com.zalrator.manhua.service.NovelSearchHistoryService;
import com.zalrator.manhua.service.NovelSourceService;
import com.zalrator.manhua.service.SettingService;
import com.zalrator.manhua.utils.help.NovelSearch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The novel jobs below the screens, through the app's services against the stand-in server:
 * search across sources, detail, collect and uncollect, chapter text for offline reading, the
 * library queries and the update check.
 */
@RunWith(RobolectricTestRunner.class)
public class NovelServiceTest {
    /**
     * Name under which setUp registers the sample source; the getBook helper and every collect
     * call pass it.
     */
    private static final String SOURCE = "样例小说";
    /**
     * Detail page of the sample book; its chapter URLs are this plus "/n", as the detail test
     * asserts.
     */
    private static final String BOOK_URL = StandInServer.NOVEL_SITE + "/book/1";

    private StandInServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Started first so the source-list request in setUp, and every later request, reaches the
        // server.
        server = StandInServer.startAsProxy();
        // A bare resumed Activity, needed only because the services take one as their context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // What the splash screen does with the server's novel source list.
        for (SubNovelSourceData s : SourceRequest.getNovelSourceList().blockingFirst()) {
            // Registers each listed source by name, intro, version, px and URL, so the tests can
            // resolve SOURCE by name.
            NovelSourceService.getInstance().checkSource(s.getName(), s.getIntro(), s.getVersion(), s.getPx(), s.getUrl());
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchFindsTheSampleNovelInEverySourceAndFinishes() {
        // A second source without rules is skipped but still counts, so done() fires.
        NovelSourceService.getInstance().add("空源", "http://app.backend.example/none.xml", "", "", 1, 0);
        // Filled by toContent once per hit from any source; the other callbacks are ignored.
        List<NovelSearchContent> found = new ArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        new NovelSearch(activity, "雾城", new NovelSearch.ContentAble() {
            public void toContent(NovelSearchContent content, String sourceName) { found.add(content); }
            public void failItem(String sourceName, Throwable e) { }
            public void doneItem(String sourceName) { }
            public void done(NovelSearch novelSearch) { done.set(true); }
            public void fail(Throwable e) { }
        }).search();
        // Waiting for done alone is not enough: idle then drains any callbacks still posted to the
        // main looper before the list is checked.
        await(done::get);
        idle();

        // Exactly one hit even with two sources, because the rule-less source adds nothing.
        assertEquals(1, found.size());
        NovelSearchContent c = found.get(0);
        assertEquals("雾城旧事", c.getBookName());
        assertEquals("沈白", c.getAuthor());
        assertEquals(BOOK_URL, c.getBookUrl());
        assertEquals("第5章 旧照片", c.getNewChapter());
        assertEquals(SOURCE, c.getSource());
    }

    @Test
    public void searchHistoryKeepsOneRowPerTermNewestFirst() {
        NovelSearchHistoryService history = NovelSearchHistoryService.getInstance();
        history.add("雾城");
        history.add("长街");
        history.add("雾城");
        // Three adds of two distinct terms leave two rows, so repeating a term does not add a row.
        assertEquals(2, history.loadAll().size());
        history.delete("长街");
        // After one term is deleted by name, the repeated term is the only row left.
        assertEquals("雾城", history.loadAll().get(0).getName());
        // Clearing goes through the DAO directly, and loadAll then returns an empty list rather
        // than null.
        history.getSearchHistoryDao().deleteAll();
        assertTrue(history.loadAll().isEmpty());
    }

    @Test
    public void detailParsesIntroAndChaptersWithoutStoringThem() {
        // isSave and isCheckUpdate are both false, so the book is only parsed.
        Object[] r = getBook(BOOK_URL, false, false);
        NovelBook book = (NovelBook) r[0];
        List<NovelChapter> chapters = (List<NovelChapter>) r[1];

        assertEquals("雾城旧事", book.getName());
        assertEquals("雾城的老邮局里，一封迟到二十年的信把年轻邮差卷进旧案。", book.getDesc());
        assertEquals(StandInServer.NOVEL_SITE + "/cover/1.png", book.getImgUrl());
        assertEquals("第5章 旧照片", book.getNewestChapterTitle());
        assertEquals(5, chapters.size());
        assertEquals("第1章 迟到的信", chapters.get(0).getTitle());
        assertEquals(BOOK_URL + "/1", chapters.get(0).getUrl());
        // Nothing was stored for the URL, so a plain detail load does not write to the shelf.
        assertFalse(BookService.getInstance().exist(BOOK_URL));
    }

    @Test
    public void collectStoresTheBookLocallyAndOnTheServerAndUncollectRemovesBoth() {
        // The login must come first, because addCollect without stored credentials never calls
        // back.
        Accounts.User user = logIn();
        String[] result = new String[1];
        BookService.getInstance().addCollect(activity, BOOK_URL, SOURCE, callback(result));
        // Collecting talks to the server, so the callback only arrives later.
        await(() -> result[0] != null);
        assertEquals("finish", result[0]);
        assertTrue(BookService.getInstance().getComicIsCollection("雾城旧事"));
        // The server-side account now holds the book as well as the local table.
        assertEquals(1, user.novelCount());
        NovelBook stored = BookService.getInstance().getNovelBookByUrl(BOOK_URL);
        // Five chapter rows are stored against the new book's id.
        assertEquals(5, chapterDao().queryBuilder().where(NovelChapterDao.Properties.BookId.eq(stored.getId())).count());

        result[0] = null;
        // Removal is keyed by name and author, not by URL.
        BookService.getInstance().deleteCollect("雾城旧事", "沈白", callback(result));
        await(() -> result[0] != null);
        assertEquals("finish", result[0]);
        assertFalse(BookService.getInstance().getComicIsCollection("雾城旧事"));
        assertEquals(0, user.novelCount());
        // The id captured before removal shows the chapter rows went with the book.
        assertEquals(0, chapterDao().queryBuilder().where(NovelChapterDao.Properties.BookId.eq(stored.getId())).count());
    }

    @Test
    public void collectRulesBadUrlLoggedOutAndUnknownSource() {
        String[] result = new String[1];
        // A non-http URL is rejected at once, so the result is set without waiting.
        BookService.getInstance().addCollect(activity, "ftp://x", SOURCE, callback(result));
        assertEquals("链接错误", result[0]);

        result[0] = null;
        BookService.getInstance().addCollect(activity, BOOK_URL, SOURCE, callback(result));
        // When logged out, addCollect leaves the callback uncalled.
        assertNull("logged out: only the login tip", result[0]);
        BookService.getInstance().deleteCollect("雾城旧事", "沈白", callback(result));
        // deleteCollect, by contrast, reports an error.
        assertEquals("请先登录！", result[0]);

        AtomicReference<String> error = new AtomicReference<>();
        // An unknown source name fails at once through error().
        BookService.getInstance().getBook(activity, BOOK_URL, "没有的源", false, false, new BookService.BookCallback() {
            public void finish(NovelBook book, List<NovelChapter> chapters) { }
            public void error(String msg) { error.set(msg); }
        });
        assertEquals("该书源已下架", error.get());
    }

    @Test
    public void chapterTextIsFetchedAndStoredForOfflineReading() {
        // Saving is needed so the chapter rows exist to be queried below.
        getBook(BOOK_URL, true, false);
        NovelBook book = BookService.getInstance().getNovelBookByUrl(BOOK_URL);
        // unique() picks the second chapter of this book by its URL.
        NovelChapter chapter = chapterDao().queryBuilder()
                .where(NovelChapterDao.Properties.BookId.eq(book.getId()), NovelChapterDao.Properties.Url.eq(BOOK_URL + "/2")).unique();
        AtomicReference<String> text = new AtomicReference<>();
        ChapterService.getInstance().getChapterContent(activity, chapter, new ChapterService.ContentCallback() {
            public void finish(NovelChapter c, String originText) { text.set(originText); }
            public void error(String msg) { text.set("error " + msg); }
        });
        await(() -> text.get() != null);
        // The fetched text is also the failure message, so an "error …" value shows what went
        // wrong.
        assertTrue(text.get(), text.get().contains("第2章 老邮局的第一段"));

        ChapterService.getInstance().saveOrUpdateChapter(chapter, "stored text");
        // detachAll clears the session's cached entities, so load reads the row from the database
        // rather than returning the same object.
        chapterDao().detachAll();
        assertEquals("stored text", chapterDao().load(chapter.getId()).getContent());
        // Reloading the book keeps the stored text of the chapter.
        List<NovelChapter> again = (List<NovelChapter>) getBook(BOOK_URL, true, false)[1];
        // Index 1 is the second chapter, the one given text above.
        assertEquals("stored text", again.get(1).getContent());

        // Opening the chapter list reloads the book by id: unsaved, it leaves the stored rows;
        // saved, it keeps their text.
        assertEquals(5, getBookById(book, false).size());
        // Reloading without saving still leaves all five stored rows in place.
        assertEquals(5, chapterDao().queryBuilder().where(NovelChapterDao.Properties.BookId.eq(book.getId())).count());
        assertEquals("stored text", getBookById(book, true).get(1).getContent());
        chapterDao().detachAll();
        assertEquals("stored text", chapterDao().load(chapter.getId()).getContent());
    }

    @Test
    public void aStoredBookLoadedFromAnotherSourceStartsAgainUnderIt() {
        // A second source with the same rule content as SOURCE, registered under BOOK_URL.
        NovelSourceService.getInstance().add("镜像小说", BOOK_URL, NovelSourceService.getInstance().getByName(SOURCE).getContent(), "", 1, 0);
        NovelBook before = (NovelBook) getBook(BOOK_URL, true, false)[0];
        // Gives the stored book reading progress, so the test can show it is dropped.
        before.setHistoryChapterId("第2章 老邮局");
        BookService.getInstance().getNovelBookDao().update(before);

        AtomicReference<NovelBook> r = new AtomicReference<>();
        BookService.getInstance().getBook(activity, BOOK_URL, "镜像小说", true, false, new BookService.BookCallback() {
            public void finish(NovelBook book, List<NovelChapter> chapters) { r.set(book); }
            public void error(String msg) { throw new AssertionError(msg); }
        });
        await(() -> r.get() != null);
        // Detaching forces a fresh read of the book row.
        BookService.getInstance().getNovelBookDao().detachAll();
        NovelBook after = BookService.getInstance().getNovelBookByUrl(BOOK_URL);
        assertEquals("镜像小说", after.getSource());
        assertNull(after.getHistoryChapterId());
        // A new id shows the row was replaced, not updated.
        assertFalse(after.getId().equals(before.getId()));
        // No chapters remain under the old id, and five are stored under the new one.
        assertEquals(0, chapterDao().queryBuilder().where(NovelChapterDao.Properties.BookId.eq(before.getId())).count());
        assertEquals(5, chapterDao().queryBuilder().where(NovelChapterDao.Properties.BookId.eq(after.getId())).count());
    }

    @Test
    public void libraryPagesByNineFiltersByNameAndChecksForUpdates() {
        // Ten books are stored with names only: 书0 to 书9.
        for (int i = 0; i < 10; i++) {
            NovelBook b = new NovelBook();
            b.setName("书" + i);
            BookService.getInstance().addBook(b);
        }
        // Detaching ensures the queries below read the database.
        BookService.getInstance().getNovelBookDao().detachAll();
        // Pages hold nine books, so ten books give 9 on page 0 and 1 on page 1.
        assertEquals(9, BookService.getInstance().getCollectionBooks(0, "").size());
        assertEquals(1, BookService.getInstance().getCollectionBooks(1, "").size());
        // The name filter "书3" matches one of the ten names.
        assertEquals(1, BookService.getInstance().getCollectionBooks(0, "书3").size());
        // The three-argument form, called with 18, returns all ten books.
        assertEquals(10, BookService.getInstance().getCollectionBooks(0, 18, "").size());
        // Read books of the same name from two sources.
        for (int i = 0; i < 2; i++) {
            NovelBook b = new NovelBook();
            b.setName("同名");
            // A history chapter number of 1 marks each same-name copy as read.
            b.setHisttoryChapterNum(1);
            BookService.getInstance().addBook(b);
        }
        assertTrue(BookService.getInstance().getHistoryExist("同名"));
        assertTrue(BookService.getInstance().getComicIsCollection("同名"));

        // The update check parses the book without its chapter list.
        Object[] r = getBook(BOOK_URL, false, true);
        assertEquals("第5章 旧照片", ((NovelBook) r[0]).getNewestChapterTitle());
        assertTrue(((List<?>) r[1]).isEmpty());
    }

    // ---- helpers ----

    private Accounts.User logIn() {
        // Creates the account on the server side; the test later reads novelCount from the
        // returned user.
        Accounts.User user = server.accounts().addUser("novelreader", "pw1234", null);
        // Writes uid, username and password into settings, where the collect calls look for a
        // login.
        SettingService.getInstance().add("uid", String.valueOf(user.uid));
        SettingService.getInstance().add("username", user.username);
        SettingService.getInstance().add("password", "pw1234");
        return user;
    }

    /**
     * Loads a book under SOURCE and returns {book, chapters}. On error the pair is {null,
     * message}, and the assertion fails with that message.
     */
    private Object[] getBook(String url, boolean isSave, boolean isCheckUpdate) {
        AtomicReference<Object[]> r = new AtomicReference<>();
        BookService.getInstance().getBook(activity, url, SOURCE, isSave, isCheckUpdate, new BookService.BookCallback() {
            public void finish(NovelBook book, List<NovelChapter> chapters) { r.set(new Object[]{book, chapters}); }
            public void error(String msg) { r.set(new Object[]{null, msg}); }
        });
        await(() -> r.get() != null);
        assertNotNull(String.valueOf(r.get()[1]), r.get()[0]);
        return r.get();
    }

    /**
     * Loads a stored book by its id and returns the chapter list the callback gives.
     */
    private List<NovelChapter> getBookById(NovelBook book, boolean isSave) {
        AtomicReference<Object> r = new AtomicReference<>();
        BookService.getInstance().getBookById(activity, book, isSave, new BookService.BookCallback() {
            public void finish(NovelBook b, List<NovelChapter> chapters) { r.set(chapters); }
            public void error(String msg) { r.set(msg); }
        });
        await(() -> r.get() != null);
        return (List<NovelChapter>) r.get();
    }

    /**
     * The callback writes "finish" or the error message into slot 0, so null means it has not been
     * called yet.
     */
    private static BookService.CollectCallback callback(String[] result) {
        return new BookService.CollectCallback() {
            public void finish() { result[0] = "finish"; }
            public void error(String msg) { result[0] = msg; }
        };
    }

    /**
     * Fetched fresh each time from the application's DAO session.
     */
    private static NovelChapterDao chapterDao() {
        return MyApp.getApplication().getDaoSession().getNovelChapterDao();
    }

    private static void idle() {
        // Runs every task already posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work runs on Rx threads), at most 20 s. */
    private static void await(BooleanSupplier condition) {
        // Deadline for the whole wait.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling each round lets main-thread callbacks run, and the 20 ms sleep gives the
            // background threads time to progress.
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt counts as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
