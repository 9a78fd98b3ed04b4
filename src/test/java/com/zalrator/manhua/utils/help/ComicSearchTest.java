/*
 * Runs ComicSearch over the comic sources that ComicTestSources installs, with one proxy server
 * shared by all tests in the class. search() builds a bare Activity, collects each toContent
 * result into a list and waits on a latch that done() releases, idling the main looper while it
 * waits. One test expects the same comic once from each of the two sources, each tagged with its
 * own source name. The other deletes one source file and expects the search to finish anyway, with
 * only the remaining source's result.
 */
package com.zalrator.manhua.utils.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalrator.manhua.AppConfig;
import com.zalrator.manhua.ComicTestSources;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.entity.ComicSearchContent;
import com.zalrator.manhua.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * ComicSearch runs a keyword over every stored comic source: the stand-in server has two sources
 * holding the same comic.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicSearchTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.startAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the search to done() and gives every result it reported. */
    private static List<ComicSearchContent> search(String keyword) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ComicSearchContent> results = new ArrayList<>();
        // A single count, released by done(); failItem, doneItem and fail are ignored, so a
        // failing source shows up only as a missing result.
        CountDownLatch done = new CountDownLatch(1);
        new ComicSearch(activity, keyword, new ComicSearch.ContentAble() {
            @Override
            public void toContent(ComicSearchContent content, String sourceName) {
                results.add(content);
            }

            @Override
            public void failItem(String sourceName, Throwable e) {
            }

            @Override
            public void doneItem(String sourceName) {
            }

            @Override
            public void done(ComicSearch comicSearch) {
                done.countDown();
            }

            @Override
            public void fail(Throwable e) {
            }
        }).search();
        // At most 300 waits of 100 ms each, about 30 seconds in all. Each wait that times out
        // idles the main looper, so callbacks posted to the main thread can run.
        for (int i = 0; i < 300 && !done.await(100, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the loop ran out, the count is still 1 and the test fails here with this message.
        assertEquals("done() fired", 0, done.getCount());
        // One more idle runs anything posted after done() before the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    @Test
    public void everySourceIsSearchedAndTagged() throws Exception {
        ComicTestSources.install();
        List<ComicSearchContent> results = search("星海");
        assertEquals(2, results.size());
        Set<String> sources = new HashSet<>();
        for (ComicSearchContent c : results) {
            assertEquals("星海漫游记", c.getComicName());
            sources.add(c.getSourceName());
        }
        assertEquals(Set.of("样例漫画", "镜像漫画"), sources);
        assertTrue(results.get(0).getSourceIntro().startsWith("样例"));
    }

    @Test
    public void aMissingSourceFileStillLetsTheSearchFinish() throws Exception {
        ComicTestSources.install();
        // delete() returns false for a file that is absent, so this also asserts that install
        // wrote the file under the source file path.
        assertTrue(new File(AppConfig.getSourceFilePath(MyApp.getContext()), "镜像漫画.source").delete());
        List<ComicSearchContent> results = search("山海");
        assertEquals(1, results.size());
        assertEquals("样例漫画", results.get(0).getSourceName());
    }
}
