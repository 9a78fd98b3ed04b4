/*
 * Checks what the app's start leaves behind when run against the test server. It looks for the
 * comic source's row and file, the novel source, the saved config, the IsInit flag and Home's
 * bottom tabs. A first start whose server answers 503 must ask for the source list once, wait, and
 * then ask again. The sync must delete the file of a source the server no longer lists but keep
 * its row, drop the row of a removed novel source, and rewrite a file only when its version
 * differs.
 */
package com.zalrator.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.zalrator.manhua.comic.ui.home.HomeActivity;
import com.zalrator.manhua.comic.ui.splash.SplashActivity;
import com.zalrator.manhua.comic.utils.ConfigSharedPreUtils;
import com.zalrator.manhua.comic.utils.FileUtils;
import com.zalrator.manhua.dao.model.ComicSource;
import com.zalrator.manhua.service.ComicSourceService;
import com.zalrator.manhua.service.NovelSourceService;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start (splash, the sync of sources and config, home with its tabs). */
public class StartTest extends AppTestBase {
    private static final String COMIC = "样例漫画";
    /**
     * Same name and url as the server lists, so a row seeded with them is taken by the sync as an
     * existing source.
     */
    private static final String COMIC_URL = "http://app.backend.example/source/comic/comic-sample.source";

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Where the sync writes a source's file, for example 样例漫画.source in the folder from
     * AppConfig.getSourceFilePath.
     */
    private File sourceFile(String name) {
        return new File(AppConfig.getSourceFilePath(app), name + ".source");
    }

    @Test
    public void splashSyncsSourcesAndConfigThenHomeShowsTheConfiguredTabs() {
        HomeActivity home = StartApp.splashToHome().get();

        ComicSource comic = ComicSourceService.getInstance().getByName(COMIC);
        assertEquals(COMIC + ".source", comic.fileName);
        // The px comes from the server's source list.
        assertEquals(10, comic.px);
        assertTrue(FileUtils.readFile(sourceFile(COMIC).getPath()).contains("<bsComic"));
        assertNotNull(NovelSourceService.getInstance().getByName("样例小说"));
        assertTrue("config.json saved", AppConfig.isOpenAD(app));
        assertTrue(ConfigSharedPreUtils.getInstance().getBoolean("IsInit", false));

        // The tabs are built after Home starts, so they are waited for rather than read at once.
        runUntil("home's tabs", () -> home.mBinding.pager.getAdapter() != null);
        assertEquals("发现\n书架\n我的\n网页\n", textOf(home.mBinding.navBottom));
    }

    @Test
    public void aFirstStartThatCannotReachTheServerAsksAgainAfterAPause() throws Exception {
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port.
        HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every request gets a 503 with no body, and only the source list path is counted.
        down.createContext("/", e -> {
            if (e.getRequestURI().getPath().equals("/app/collect")) {
                asked.incrementAndGet();
            }
            e.sendResponseHeaders(503, -1);
            e.close();
        });
        down.start();
        // Points the JVM's http proxy at this failing server in place of the class's server, so
        // the splash screen's requests reach it.
        System.setProperty("http.proxyPort", String.valueOf(down.getAddress().getPort()));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        try {
            runUntil("the source list is asked for", () -> asked.get() > 0);
            // A second of real time passes while the looper runs, and the count must still be 1,
            // so the second request comes after a delay and not at once.
            long end = System.currentTimeMillis() + 1000;
            runUntil("a second", () -> System.currentTimeMillis() > end);
            assertEquals(1, asked.get());
            runUntil("the source list is asked for again", () -> asked.get() > 1);
        } finally {
            // The splash screen is destroyed before the proxy port is set back to the class's
            // server, and only then is the failing server stopped.
            splash.pause().stop().destroy();
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            down.stop(0);
        }
    }

    @Test
    public void syncDropsTheFileOfARemovedSourceAndRewritesAFileWhoseVersionChanged() {
        // A comic source that the server does not list, together with its file.
        ComicSourceService.getInstance().add(new ComicSource(null, "旧源", "旧源.source", "http://old.example/x", 1, 0));
        FileUtils.saveFile("<bsComic version=\"1\"></bsComic>", AppConfig.getSourceFilePath(app), "旧源.source");
        // COMIC is seeded at version 0, while the server's file has version 1, so the sync must
        // rewrite it.
        ComicSourceService.getInstance().add(new ComicSource(null, COMIC, COMIC + ".source", COMIC_URL, 10, 0));
        FileUtils.saveFile("<bsComic version=\"0\">old</bsComic>", AppConfig.getSourceFilePath(app), COMIC + ".source");
        // A novel source the server does not list, which the sync must delete.
        NovelSourceService.getInstance().add("旧小说源", "http://old.example/n", "<xml/>", "", 1, 0);

        StartApp.splashToHome();

        assertFalse("a source dropped remotely loses its file", sourceFile("旧源").exists());
        assertNotNull("but keeps its row", ComicSourceService.getInstance().getByName("旧源"));
        assertNull("a dropped novel source loses its row", NovelSourceService.getInstance().getByName("旧小说源"));
        String rewritten = FileUtils.readFile(sourceFile(COMIC).getPath());
        assertTrue("a changed version rewrites the file", rewritten.contains("version=\"1\""));

        // the same version again: the next start leaves the local file as it is
        String local = rewritten.replace("</bsComic>", "<!-- local --></bsComic>");
        // The local marker keeps version 1, so the equality check after the second start shows the
        // file was not written again.
        FileUtils.saveFile(local, AppConfig.getSourceFilePath(app), COMIC + ".source");
        StartApp.splashToHome();
        assertEquals(local, FileUtils.readFile(sourceFile(COMIC).getPath()));
    }
}
