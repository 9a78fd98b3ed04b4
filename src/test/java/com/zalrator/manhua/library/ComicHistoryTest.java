/*
 * Walks the reading history end to end, and each step depends on the one before it. Opening
 * ChapterActivity for one chapter and waiting for its pages records a reading, and
 * ComicHistoryActivity is then expected to list that comic by name. Tapping the row must start
 * ChapterActivity again with the same chapter URL. The toolbar's delete item, the row's select box
 * and the delete button together are expected to drop the history row and empty the list.
 */
package com.zalrator.manhua.library;

import static com.zalrator.manhua.library.LibraryTestSupport.COMIC_SITE;
import static com.zalrator.manhua.library.LibraryTestSupport.click;
import static com.zalrator.manhua.library.LibraryTestSupport.findText;
import static com.zalrator.manhua.library.LibraryTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.AppTestBase;
import com.zalrator.manhua.ComicTestSources;
import com.zalrator.manhua.comic.ui.chapter.ChapterActivity;
import com.zalrator.manhua.comic.ui.history.ComicHistoryActivity;
import com.zalrator.manhua.service.HistoryService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A chapter read is listed in the history, resumes from there, and is deleted. */
public class ComicHistoryTest extends AppTestBase {

    @Test
    public void aReadChapterIsListedResumedAndDeleted() {
        ComicTestSources.install();
        login(server, "reader1");
        String chapterUrl = COMIC_SITE + "/chapter/2/2";
        // These four extras open the reader; the chapter URL is kept in a local so the resume
        // check can compare against it.
        Intent read = new Intent(RuntimeEnvironment.getApplication(), ChapterActivity.class)
                .putExtra("comicName", "山海小厨").putExtra("comicUrl", COMIC_SITE + "/book/2")
                .putExtra("comicChapterName", "第2话 第一碗面").putExtra("comicChapterUrl", chapterUrl);
        ActivityController<ChapterActivity> reader = Robolectric.buildActivity(ChapterActivity.class, read).setup();
        RecyclerView pages = reader.get().findViewById(R.id.rv_content);
        // At least one page means the chapter has loaded from the test sources before the screen
        // is torn down.
        runUntil("pages", () -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0);
        // Taking the reader through pause, stop and destroy runs any lifecycle-bound saving before
        // the history screen reads it.
        reader.pause().stop().destroy();

        ComicHistoryActivity history = Robolectric.buildActivity(ComicHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv);
        runUntil("listed", () -> findText(list, "山海小厨") != null);

        // Row 0 is the only row, since just one chapter was read.
        click(list.getChildAt(0));
        Intent resume = shadowOf(history).getNextStartedActivity();
        assertEquals(ChapterActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(chapterUrl, resume.getStringExtra("comicChapterUrl"));

        // The menu item is handed straight to onOptionsItemSelected; after that each row is
        // expected to offer an ll_select box to tick.
        MenuItem edit = ((Toolbar) history.findViewById(R.id.toolbar)).getMenu().findItem(R.id.delete);
        history.onOptionsItemSelected(edit);
        click(list.getChildAt(0).findViewById(R.id.ll_select));
        click(history.findViewById(R.id.btn_delete));
        // Read but never collected: the row goes.
        assertNull(HistoryService.getInstance().getByComicName("山海小厨"));
        runUntil("list emptied", () -> list.getAdapter().getItemCount() == 0);
    }
}
