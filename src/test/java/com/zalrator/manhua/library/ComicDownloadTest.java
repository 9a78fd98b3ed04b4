/*
 * Runs the download path end to end. Two chapters of the second sample comic are picked in the
 * detail screen's download dialog, ComicDownService saves their images to disk, and the download
 * manager and its chapter list are checked. Finally the reader opens with the server stopped, so
 * its pages can only come from disk. The server comes from AppTestBase, and this test stops it and
 * restarts it into the same field. The queued rows must exist before the service runs, and the
 * manager row is expected to show completion only after both chapters are done.
 */
package com.zalrator.manhua.library;

import static com.zalrator.manhua.library.LibraryTestSupport.COMIC_SITE;
import static com.zalrator.manhua.library.LibraryTestSupport.click;
import static com.zalrator.manhua.library.LibraryTestSupport.dialogText;
import static com.zalrator.manhua.library.LibraryTestSupport.dialogView;
import static com.zalrator.manhua.library.LibraryTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.AppTestBase;
import com.zalrator.manhua.ComicTestSources;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.ui.book.BookActivity;
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity;
import com.zalrator.manhua.comic.ui.down.comic.ChapterDownListActivity;
import com.zalrator.manhua.comic.ui.down.comic.ComicDownManagerActivity;
import com.zalrator.manhua.comic.ui.home.HomeActivity;
import com.zalrator.manhua.dao.model.ChapterDown;
import com.zalrator.manhua.server.StandInServer;
import com.zalrator.manhua.service.service.ComicDownService;
import com.zalrator.manhua.utils.help.ComicDownHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Chapters queued from the detail download to disk, show in the manager and read offline. */
public class ComicDownloadTest extends AppTestBase {
    /**
     * The second sample book, so these downloads use a different comic URL from the reader tests.
     */
    private static final String COMIC = COMIC_SITE + "/book/2";

    @Test
    public void chaptersQueuedFromTheDetailDownloadShowInTheManagerAndReadOffline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComicTestSources.install();
        // In the app Home stays open under every screen; the service parses with it.
        HomeActivity.setActivity(new WeakReference<>(Robolectric.buildActivity(HomeActivity.class).get()));

        Intent detail = new Intent(app, BookActivity.class).putExtra("name", "山海小厨").putExtra("comicUrl", COMIC);
        BookActivity book = Robolectric.buildActivity(BookActivity.class, detail).setup().get();
        // Waits for the last chapter's name to render, so the chapter list has loaded before the
        // download card opens its picker.
        runUntil("detail", () -> findText(book.getWindow().getDecorView(), "第4话 告别宴") != null);
        click(book.findViewById(R.id.card_down));
        runUntil("chapter list", () -> dialogText("第2话 第一碗面") != null);
        click(dialogText("第1话 开张"));
        click(dialogText("第2话 第一碗面"));
        click(dialogView(R.id.btn_add_down));
        List<ChapterDown> queued = MyApp.getApplication().getDaoSession().getChapterDownDao().loadAll();
        // Adding the two picked chapters must create exactly two ChapterDown rows and request the
        // download service.
        assertEquals(2, queued.size());
        assertEquals(ComicDownService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Robolectric does not run a requested service on its own, so the test builds one and
        // delivers a start command (flags 0, start id 1).
        ServiceController<ComicDownService> service = Robolectric.buildService(ComicDownService.class).create().startCommand(0, 1);
        // Polls the database count of completed chapters for this comic, allowing up to 90 seconds
        // for both chapters' images to arrive.
        runUntil("both chapters done", 90_000, () -> ComicDownHelper.chapterCompleteCountForDb(app, COMIC) == 2);
        for (ChapterDown chapter : MyApp.getApplication().getDaoSession().getChapterDownDao().loadAll()) {
            // Each row stores its image URLs as a JSON array. Each chapter must have three, each
            // saved non-empty at the path ComicDownHelper derives from the comic, chapter and
            // image URLs.
            String[] images = new Gson().fromJson(chapter.getImages(), String[].class);
            assertEquals(3, images.length);
            for (String image : images) {
                File file = new File(ComicDownHelper.getComicDownToImageUrlPath(app, COMIC, chapter.getChapterUrl(), image));
                assertTrue(file + " saved", file.length() > 0);
            }
        }

        ComicDownManagerActivity manager = Robolectric.buildActivity(ComicDownManagerActivity.class).setup().get();
        RecyclerView comics = manager.findViewById(R.id.rv);
        // The manager row must show both "2/2" (completed of queued) and the finished label.
        runUntil("manager row", () -> findText(comics, "2/2") != null && findText(comics, "缓存完成") != null);
        click(comics.getChildAt(0));
        Intent chaptersIntent = shadowOf(manager).getNextStartedActivity();
        assertEquals(ChapterDownListActivity.class.getName(), chaptersIntent.getComponent().getClassName());
        ChapterDownListActivity chapters = Robolectric.buildActivity(ChapterDownListActivity.class, chaptersIntent).setup().get();
        RecyclerView rows = chapters.findViewById(R.id.rv);
        runUntil("chapter rows", () -> findText(rows, "第1话 开张") != null && findText(rows, "第2话 第一碗面") != null);
        click(rows.getChildAt(0));
        Intent readIntent = shadowOf(chapters).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), readIntent.getComponent().getClassName());

        // With the service destroyed and the server down, the reader can only show pages from
        // saved files.
        service.destroy();
        server.stop();
        server = null;
        try {
            ChapterActivity reader = Robolectric.buildActivity(ChapterActivity.class, readIntent).setup().get();
            RecyclerView pages = reader.findViewById(R.id.rv_content);
            runUntil("offline pages", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() >= 3);
        } finally {
            // Restarted in finally, so the inherited server field refers to a running server again
            // even when the offline check fails.
            server = StandInServer.startAsProxy();
        }
    }
}
