/*
 * Exercises the library tab as a user meets it. That covers collecting from BookActivity, creating
 * a group and moving a comic into it, pinning from the more menu, searching by name, the
 * new-chapter badge, cancelling collections and cloud sync. Screens are opened through open, which
 * records each ActivityController so closeScreens can destroy them after every test.
 * libraryShowing hosts the tab in LibraryTestSupport.Host and waits until the comic page shows a
 * given name. Before each test, ComicFragment's static edit and search LiveData are reset and the
 * test sources are installed. Server-side effects are checked through the Accounts.User that login
 * returns.
 */
package com.zalrator.manhua.library;

import static com.zalrator.manhua.library.LibraryTestSupport.COMIC_SITE;
import static com.zalrator.manhua.library.LibraryTestSupport.click;
import static com.zalrator.manhua.library.LibraryTestSupport.dialogText;
import static com.zalrator.manhua.library.LibraryTestSupport.dialogView;
import static com.zalrator.manhua.library.LibraryTestSupport.findText;
import static com.zalrator.manhua.library.LibraryTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.AppTestBase;
import com.zalrator.manhua.ComicTestSources;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.ui.book.BookActivity;
import com.zalrator.manhua.comic.ui.group.CreateGroupActivity;
import com.zalrator.manhua.comic.ui.history.ComicHistoryActivity;
import com.zalrator.manhua.dao.ComicGroupDao;
import com.zalrator.manhua.dao.model.ComicGroup;
import com.zalrator.manhua.dao.model.NewChapter;
import com.zalrator.manhua.net.request.UserRequest;
import com.zalrator.manhua.server.Accounts;
import com.zalrator.manhua.service.CollectionService;
import com.zalrator.manhua.ui.fragment.library.comic.ComicFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Collect from the detail, the library tab with its groups, edit mode and cloud sync. */
public class ComicLibraryTest extends AppTestBase {
    /**
     * Name and URL of the sample comic under COMIC_SITE that every test collects or opens.
     */
    private static final String NAME = "山海小厨";
    private static final String URL = COMIC_SITE + "/book/2";

    @Before
    public void leaveEditAndSearch() {
        // The library's edit and search state lives in static LiveData that outlives one test.
        ComicFragment.getEditData().setValue(false);
        ComicFragment.getSearchData().setValue("");
        ComicTestSources.install();
    }

    /**
     * Controllers of every screen opened through open. JUnit makes a new instance per test method,
     * so the list starts empty each time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Fragments left started would go on observing the library's static LiveData.
        for (ActivityController<?> controller : opened) {
            // Pause, stop and destroy end each screen before the next test's @Before rewrites the
            // shared LiveData.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Builds, sets up and records a screen; a null intent falls back to Robolectric's default
     * intent for the class.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller =
                (intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent)).setup();
        opened.add(controller);
        return controller.get();
    }

    private LibraryTestSupport.Host libraryShowing(String name) {
        LibraryTestSupport.Host host = open(LibraryTestSupport.Host.class, null);
        // The comic page is a pager child and may not exist right after setup, so the wait checks
        // comics() for null before searching its view.
        runUntil(name + " in the library tab", () -> host.comics() != null && findText(host.comics().getView(), name) != null);
        return host;
    }

    @Test
    public void collectFromTheDetailPutsTheComicInTheLibraryTab() {
        Accounts.User user = login(server, "collector");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookActivity.class)
                .putExtra("name", NAME).putExtra("comicUrl", URL);
        BookActivity book = open(BookActivity.class, intent);
        // The fourth chapter's title appearing means the detail and its chapter list have loaded
        // from the test sources.
        runUntil("detail", () -> findText(book.getWindow().getDecorView(), "第4话 告别宴") != null);

        click(book.findViewById(R.id.linear_collect));
        // The server takes it, then the device asks for the group (the default one always exists).
        runUntil("group choice", () -> dialogText("默认分组") != null);
        // By the time the group dialog shows, the server already holds the collection; the local
        // library gets it only after a group is picked.
        assertTrue(user.isComicCollected(NAME));
        click(dialogText("默认分组"));
        assertTrue(CollectionService.getInstance().getComicIsCollection(NAME));

        libraryShowing(NAME);
    }

    @Test
    public void aNewGroupTakesAComicMovedIntoItAndTheMoreMenuPinsIt() {
        CollectionService.getInstance().add(NAME, URL, COMIC_SITE + "/cover/2");
        CreateGroupActivity create = open(CreateGroupActivity.class, null);
        ((EditText) create.findViewById(R.id.et_group)).setText("追更");
        click(create.findViewById(R.id.tv_done));
        // The group is looked up by name so its id can be compared with the comic's group after
        // the move.
        ComicGroup group = MyApp.getApplication().getDaoSession().getComicGroupDao().queryBuilder()
                .where(ComicGroupDao.Properties.Name.eq("追更")).unique();

        LibraryTestSupport.Host host = libraryShowing(NAME);
        View page = host.comics().getView();
        // text_edit toggles edit mode: this click enters it to select and group the comic, and the
        // second click below leaves it.
        click(host.findViewById(R.id.text_edit));
        click(page.findViewById(R.id.linear_select));
        // With the comic selected, btn_group opens a dialog of groups; picking 追更 must store that
        // group's id on the comic.
        click(page.findViewById(R.id.btn_group));
        click(dialogText("追更"));
        assertEquals(group.getId().intValue(), CollectionService.getInstance().getByComicName(NAME).getGroup());

        click(host.findViewById(R.id.text_edit));
        // Tapping the group's name switches the page to that group, where the moved comic must be
        // listed.
        click(findText(page, "追更"));
        runUntil("the group's page lists it", () -> findText(page, NAME) != null);
        click(page.findViewById(R.id.image_more));
        // linear_top in the comic's more dialog pins it, and the stored top value becomes 1.
        click(dialogView(R.id.linear_top));
        assertEquals(1, CollectionService.getInstance().getByComicName(NAME).getTop());

        // The tab's more menu leads to the reading history.
        click(host.findViewById(R.id.iv_more));
        // The more icon opens a popup window rather than a dialog, so its content is reached
        // through the application's shadow.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.menu_history));
        assertEquals(ComicHistoryActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTopBarSearchFiltersTheLibraryByName() {
        CollectionService.getInstance().add(NAME, URL, COMIC_SITE + "/cover/2");
        CollectionService.getInstance().add("机关少年", COMIC_SITE + "/book/3", COMIC_SITE + "/cover/3");
        LibraryTestSupport.Host host = libraryShowing("机关少年");
        // text_search reveals the field; typing 山海 is expected to filter the page down to the one
        // name containing it.
        click(host.findViewById(R.id.text_search));
        ((EditText) host.findViewById(R.id.et_search)).setText("山海");
        View page = host.comics().getView();
        runUntil("only the match", () -> findText(page, "机关少年") == null && findText(page, NAME) != null);
    }

    @Test
    public void aChapterNewerThanTheOneSeenShowsTheBadge() {
        CollectionService.getInstance().add(NAME, URL, COMIC_SITE + "/cover/2");
        // A NewChapter row for the collected comic's URL is expected to make its image_news badge
        // visible.
        MyApp.getApplication().getDaoSession().getNewChapterDao().insert(new NewChapter(null, URL, "第3话 雨天的客人"));
        LibraryTestSupport.Host host = libraryShowing(NAME);
        runUntil("new-chapter badge", () -> host.comics().getView().findViewById(R.id.image_news).getVisibility() == View.VISIBLE);
    }

    @Test
    public void cancellingSelectedCollectionsNeedsTheLoginAndTheServer() throws Exception {
        CollectionService.getInstance().add(NAME, URL, COMIC_SITE + "/cover/2");
        LibraryTestSupport.Host host = libraryShowing(NAME);
        View page = host.comics().getView();
        click(host.findViewById(R.id.text_edit));
        click(page.findViewById(R.id.linear_select));
        // While logged out, cancelling must leave the local collection in place.
        click(page.findViewById(R.id.cancel_collect));
        assertTrue("logged out, nothing is removed", CollectionService.getInstance().getComicIsCollection(NAME));

        Accounts.User user = login(server, "uncollector");
        // The comic is collected on the server directly so the server has something to remove;
        // blockingFirst waits for the answer.
        UserRequest.addCollect("uncollector", "pw-uncollector",
                new JSONObject().put("comicName", NAME).put("lastComicUrl", URL).toString()).blockingFirst();
        click(page.findViewById(R.id.cancel_collect));
        // Once the server agrees, the local row goes, and the account no longer lists the comic.
        runUntil("removed", () -> !CollectionService.getInstance().getComicIsCollection(NAME));
        assertFalse(user.isComicCollected(NAME));
    }

    @Test
    public void cloudSyncBringsTheServersComicsIntoTheLibrary() throws Exception {
        // Only the login is stored locally; the library has no row for 机关少年 until the tab pulls it
        // in when shown.
        login(server, "syncer");
        // Collected on another device.
        UserRequest.addCollect("syncer", "pw-syncer", new JSONObject().put("comicName", "机关少年")
                .put("cover", COMIC_SITE + "/cover/3").put("lastComicUrl", COMIC_SITE + "/book/3")
                .put("collectTime", System.currentTimeMillis()).toString()).blockingFirst();

        libraryShowing("机关少年");
        // The row brought in by sync is marked collected, with isCollect equal to 1.
        assertEquals(1, CollectionService.getInstance().getByComicName("机关少年").getIsCollect());
    }
}
