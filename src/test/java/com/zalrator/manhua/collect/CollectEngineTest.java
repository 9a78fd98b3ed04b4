/*
 * Checks the rule-driven scraping engine against a local proxy that serves a sample source file
 * and a sample comic site, then tests each rule kind (xpath, jsonPath, matcher, replace, time) on
 * tiny inline pages. The proxy starts once for the class and stops after the last test. Each test
 * gets a fresh Robolectric activity, which the Search, Book, Chapter and Common parsers take as
 * their context. For the small cases, the rule documents are hand-written XML whose rule bodies
 * are Base64 text; Jsoup parses them, and Common receives the parsed document together with the
 * tag name to read.
 */
package com.zalrator.manhua.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zalrator.manhua.AppTestBase;
import com.zalrator.manhua.collect.utils.HttpUtils;
import com.zalrator.manhua.collect.utils.Utils;
import com.zalrator.manhua.server.StandInServer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The comic rule engine (collect) on the stand-in server's sample source and site, then its rule
 * kinds on small pages.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectEngineTest {
    /**
     * Base URL of the sample site; every expected URL below is built from it, so a host change
     * needs only this edit.
     */
    private static final String SITE = "http://comic.sample.example";
    private static StandInServer server;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // Static because @BeforeClass runs before any test instance exists, so one server serves
        // every test in the class.
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        // Stops the single server started in startServer, once after the last test.
        server.stop();
    }

    @Before
    public void setUp() {
        // A new, fully set-up activity for each test, so no parser shares a context with an
        // earlier test.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String source() {
        // Downloads the sample source's rule document as UTF-8 through the proxy; each call
        // fetches it again rather than caching it.
        return HttpUtils.getHtml("http://app.backend.example/source/comic/comic-sample.source", "utf-8");
    }

    @Test
    public void sampleSourceSearchesReadsTheBookAndItsChapters() {
        // Runs search, detail and chapter in order, each step fed by the last: the search for "星海"
        // yields one hit at key 0, its comicUrl goes to Book, and Book's first chapter URL goes to
        // Chapter.
        String source = source();
        Map<Integer, Map<String, String>> found = new Search(activity, new Utils(activity)).parse(source, "星海");
        assertEquals(1, found.size());
        Map<String, String> hit = found.get(0);
        assertEquals("星海漫游记", hit.get("comicName"));
        assertEquals("林青", hit.get("comicAuthor")); // the replace rule drops "作者："
        assertEquals(SITE + "/cover/1.png", hit.get("comicCover"));
        assertEquals(SITE + "/book/1", hit.get("comicUrl"));
        assertEquals("第6话 归途", hit.get("comicNewChapter"));

        Map<String, Object> book = new Book(activity, new Utils(activity)).parse(source, SITE + "/book/1");
        assertEquals("科幻 冒险", book.get("comicType"));
        List<Map<String, String>> chapters = (List<Map<String, String>>) book.get("chapterList");
        // Book is expected to list all six chapters oldest first, so index 0 is chapter 1 with URL
        // /chapter/1/1.
        assertEquals(6, chapters.size());
        assertEquals("第1话 启程", chapters.get(0).get("comicChapterName"));
        assertEquals(SITE + "/chapter/1/1", chapters.get(0).get("comicChapterUrl"));

        Map<String, Object> first = new Chapter(activity, new Utils(activity)).parse(source, SITE + "/chapter/1/1");
        assertEquals(Arrays.asList(SITE + "/img/1/1/1.png", SITE + "/img/1/1/2.png", SITE + "/img/1/1/3.png",
                SITE + "/img/1/1/4.png"), first.get("image"));
        assertEquals(SITE + "/chapter/1/2", first.get("comicChapterNextUrl"));
        // No previous link: the joined site root fails the <not> pattern and becomes null.
        assertNull(first.get("comicChapterLastUrl"));
        assertEquals(SITE + "/book/1", first.get("comicUrl"));

        // The last chapter is the mirror case: the previous link is present, and the missing next
        // link comes back as null.
        Map<String, Object> last = new Chapter(activity, new Utils(activity)).parse(source, SITE + "/chapter/1/6");
        assertEquals(SITE + "/chapter/1/5", last.get("comicChapterLastUrl"));
        assertNull(last.get("comicChapterNextUrl"));
    }

    @Test
    public void searchMissAndBrokenSourceGiveNoResults() {
        // Three empty-result paths: a keyword with no match, a source with no rules, and a book id
        // the site lacks; each is expected to give an empty map rather than null or an exception.
        assertTrue(new Search(activity, new Utils(activity)).parse(source(), "没有这部").isEmpty());
        assertTrue(new Search(activity, new Utils(activity)).parse("<bsComic></bsComic>", "星海").isEmpty());
        assertTrue(new Book(activity, new Utils(activity)).parse(source(), SITE + "/book/99").isEmpty());
    }

    @Test
    public void aPostWithoutFormFieldsIsStillSent() {
        // Covers three postHtml overloads: a null form, an empty form, and an empty form with an
        // empty header map. Each call is expected to still send the request and return the book
        // page.
        assertTrue(HttpUtils.postHtml(SITE + "/book/1", null, "utf-8").contains("星海漫游记"));
        assertTrue(HttpUtils.postHtml(SITE + "/book/1", new HashMap<>(), "utf-8", true).contains("星海漫游记"));
        assertTrue(HttpUtils.postHtml(SITE + "/book/1", new HashMap<>(), "utf-8", new HashMap<>(), false).contains("星海漫游记"));
    }

    @Test
    public void aWebViewFetchWhosePageReportsAnotherAddressGivesUpAndDropsTheWebView() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        // The WebView fetch blocks until the page reports back, so it runs on its own thread while
        // this thread drives the main looper in runUntil.
        ExecutorService thread = Executors.newSingleThreadExecutor();
        Future<String> html = thread.submit(() ->
                com.zalrator.manhua.comic.utils.Utils.getHtmlOfWebView(activity, container, SITE + "/book/1", false));
        // shutdown only refuses new tasks; the submitted fetch keeps running.
        thread.shutdown();
        AppTestBase.runUntil("the WebView is added", () -> container.getChildCount() > 0);
        // The browser reports the address with a trailing slash.
        Object bridge = shadowOf((WebView) container.getChildAt(0)).getJavascriptInterface("local_obj");
        Method showSource = bridge.getClass().getMethod("showSource", String.class, String.class);
        showSource.setAccessible(true);
        // The reported address differs from the requested one only by the trailing slash. The test
        // expects that mismatch to end the fetch with an empty string and remove the WebView.
        showSource.invoke(bridge, SITE + "/book/1/", "<html></html>");
        // Waits for both conditions together, so the assertion reads a finished future and an
        // already emptied container.
        AppTestBase.runUntil("the fetch ends and drops the WebView", 30_000, () -> html.isDone() && container.getChildCount() == 0);
        assertEquals("", html.get());
    }

    private static String b64(String s) {
        // Rule bodies and attributes in these rule documents are Base64 of UTF-8 text; this turns
        // readable strings into that form.
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static Document rules(String xml) {
        // Jsoup's HTML parser wraps the fragment in html and body elements; Common then finds the
        // rule tag by name inside that document.
        return Jsoup.parse(xml);
    }

    @Test
    public void xpathListIsReversedUnlessPaixuAndJoinedPerItem() {
        Common common = new Common(activity, new Utils(activity));
        // The xpath gives the texts a, b, c, and the join puts each into "/p/{i}". With paixu
        // false the order is reversed (/p/c, /p/b, /p/a); with true it stays in page order.
        String page = "<ul><li>a</li><li>b</li><li>c</li></ul>";
        String list = "<list paixu=\"%s\"><rule type=\"xpath\">" + b64("//li/text()") + "</rule>"
                + "<join name=\"{i}\">" + b64("/p/{i}") + "</join></list>";
        assertEquals(Arrays.asList("/p/c", "/p/b", "/p/a"),
                Arrays.asList(common.getList(rules(String.format(list, "false")), "list", page)));
        assertEquals(Arrays.asList("/p/a", "/p/b", "/p/c"),
                Arrays.asList(common.getList(rules(String.format(list, "true")), "list", page)));
        // An empty page gives no list.
        assertNull(common.getList(rules(String.format(list, "true")), "list", ""));
    }

    @Test
    public void jsonPathItemsWithBase64ValuesAndReplace() {
        Common common = new Common(activity, new Utils(activity));
        String page = "{\"data\":[{\"n\":\"" + b64("甲 漫画") + "\"},{\"n\":\"" + b64("乙 漫画") + "\"}]}";
        // The list join "{x}" passes each JSON item through unchanged, so getComicAttr can run its
        // own jsonPath on it.
        String[] items = common.getList(rules("<list paixu=\"true\"><rule type=\"jsonPath\">" + b64("$.data[*]")
                + "</rule><join name=\"{x}\">" + b64("{x}") + "</join></list>"), "list", page);
        assertEquals(2, items.length);
        // Trace for the first item: $.n gives the Base64 text, and isDe="true" decodes it to "甲
        // 漫画". The replace removes " 漫画" (active is empty), leaving "甲", which the join "《{v}》"
        // turns into "《甲》".
        Document field = rules("<comicName><content><item class=\"content\" type=\"jsonPath\" name=\"{v}\" isDe=\"true\" path=\""
                + b64("$.n") + "\"><replace><item class=\"replace\" passive=\"" + b64(" 漫画") + "\" active=\"\"></item></replace>"
                + "</item></content><join>" + b64("《{v}》") + "</join></comicName>");
        assertEquals("《甲》", common.getComicAttr(field, "comicName", items[0]));
        assertEquals("《乙》", common.getComicAttr(field, "comicName", items[1]));
    }

    @Test
    public void jsonPathListKeepsItsItemsAroundANull() {
        Common common = new Common(activity, new Utils(activity));
        // A null element still takes a slot, giving three items with the non-null values at 0 and
        // 2, so item indices stay aligned with the JSON array.
        String[] items = common.getList(rules("<list paixu=\"true\"><rule type=\"jsonPath\">" + b64("$.data[*]")
                + "</rule><join name=\"{x}\">" + b64("{x}") + "</join></list>"), "list", "{\"data\":[\"甲\",null,\"乙\"]}");
        assertEquals(3, items.length);
        assertEquals("甲", items[0]);
        assertEquals("乙", items[2]);
    }

    @Test
    public void matcherRegionAndGroupsAndTimeValues() {
        Common common = new Common(activity, new Utils(activity));
        String page = "<div id=x>id=7;id=8</div><div id=y>id=9</div>";
        // The region keeps only group 1 of the first div, "id=7;id=8". The rule then runs on that
        // text alone, so "id=9" in the second div is left out, and group 1 of each match fills
        // {id}.
        String[] ids = common.getList(rules("<list paixu=\"true\"><region type=\"matcher\" group=\"1\">"
                + b64("<div id=x>(.*?)</div>") + "</region><rule type=\"matcher\" group=\"1\">" + b64("id=(\\d+)")
                + "</rule><join name=\"{id}\">" + b64("{id}") + "</join></list>"), "list", page);
        assertEquals(Arrays.asList("7", "8"), Arrays.asList(ids));
        // A matcher list without a group gives nothing.
        assertNull(common.getList(rules("<list paixu=\"true\"><rule type=\"matcher\">" + b64("id=(\\d+)")
                + "</rule><join name=\"{id}\">" + b64("{id}") + "</join></list>"), "list", page));
        // time(N) in a value becomes the date of N seconds.
        Document update = rules("<comicUpdate><content><item class=\"content\" type=\"matcher\" name=\"{t}\" group=\"1\" path=\""
                + b64("t=(\\d+)") + "\"></item></content><join>" + b64("time({t})") + "</join></comicUpdate>");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1700000000L * 1000)),
                common.getComicAttr(update, "comicUpdate", "t=1700000000"));
    }

    @Test
    public void sourceIsPickedByEveryUrlContainPart() {
        // urlContain is Base64 of a semicolon-separated list. Since b.example alone selects the
        // source, a URL containing any one part is enough, and a URL containing none is rejected.
        String source = "<bsComic urlContain=\"" + b64("a.example;b.example") + "\"></bsComic>";
        assertTrue(Source.isSource(source, "http://b.example/book/1"));
        assertFalse(Source.isSource(source, "http://c.example/book/1"));
        // The real sample source must also accept its own chapter URLs.
        assertTrue(Source.isSource(source(), SITE + "/chapter/1/1"));
    }
}
