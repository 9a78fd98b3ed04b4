/*
 * Checks the rules behind the library, grouping and download bookkeeping, mostly against the DAO
 * session and services rather than the UI. The download test seeds one ComicDown plus three
 * ChapterDown rows in Done, Fail and Wait states. It then follows how ComicDownHelper counts them
 * once an image file appears on disk. The sync and delete tests feed hand-built server answers to
 * SynCollectObserver and DeleteCollectObserver: a status of 1 must leave the stored collection
 * untouched, and status 0 applies it. The group test creates groups through CreateGroupActivity
 * and deletes one through GroupManageActivity, expecting that group's comics to move to group 0.
 */
package com.zalrator.manhua.library;

import static com.zalrator.manhua.library.LibraryTestSupport.click;
import static com.zalrator.manhua.library.LibraryTestSupport.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;
import com.zalrator.manhua.AppTestBase;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.ui.group.CreateGroupActivity;
import com.zalrator.manhua.comic.ui.group.GroupManageActivity;
import com.zalrator.manhua.dao.DaoSession;
import com.zalrator.manhua.dao.model.ChapterDown;
import com.zalrator.manhua.dao.model.ComicDown;
import com.zalrator.manhua.dao.model.ComicGroup;
import com.zalrator.manhua.dao.model.Library;
import com.zalrator.manhua.net.entity.DefaultMsgData;
import com.zalrator.manhua.net.entity.SynComicCollectData;
import com.zalrator.manhua.service.CollectionService;
import com.zalrator.manhua.ui.fragment.library.comic.DeleteCollectObserver;
import com.zalrator.manhua.ui.fragment.library.comic.SynCollectObserver;
import com.zalrator.manhua.utils.help.ComicDownHelper;
import com.zalrator.manhua.utils.help.ComicDownHelper.ChapterDownStatus;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The rules the library, group and download jobs rest on. */
public class ComicLibraryRulesTest extends AppTestBase {
    /**
     * Shared comic URL; chapter rows derive theirs from it as COMIC + "/" + n, so chapter 3 is
     * COMIC + "/3".
     */
    private static final String COMIC = "http://comic.sample.example/book/1";

    private static DaoSession dao() {
        return MyApp.getApplication().getDaoSession();
    }

    /**
     * Inserts a download row for the single test comic, named "第" + n + "话", storing the enum's
     * numeric status. The row is returned so its chapter URL can be reused.
     */
    private static ChapterDown chapter(int n, String images, ChapterDownStatus status) {
        ChapterDown row = new ChapterDown(null, "星海漫游记", COMIC, "第" + n + "话", COMIC + "/" + n,
                System.currentTimeMillis(), images, null, null, status.getStatus());
        dao().getChapterDownDao().insert(row);
        return row;
    }

    @Test
    public void aComicIsFinishedWhenNoChapterWaitsAndCompleteOnlyWhenAllAreDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        dao().getComicDownDao().insert(new ComicDown(null, "星海漫游记", null, COMIC, 0, 0L));
        chapter(1, null, ChapterDownStatus.Done);
        chapter(2, null, ChapterDownStatus.Fail);
        ChapterDown waiting = chapter(3, "[\"http://comic.sample.example/img/1.png\"]", ChapterDownStatus.Wait);
        // With one Wait chapter left, the comic counts as neither finished nor complete. The
        // not-done list holds 2 rows, the Fail and Wait chapters, because only chapter 1 is Done.
        assertFalse(ComicDownHelper.comicIsCompleteOrFailForDb(app, COMIC));
        assertEquals(2, ComicDownHelper.getNotDoneDownChapterForDb(app, COMIC).size());

        // Its one image is not on disk yet: not complete. Once saved, the check marks it done.
        assertFalse(ComicDownHelper.chapterIsComplete(app, COMIC, waiting.getChapterUrl()));
        // The path comes from the helper itself, so the test writes exactly where
        // chapterIsComplete looks for the chapter's one listed image.
        File image = new File(ComicDownHelper.getComicDownToImageUrlPath(app, COMIC, waiting.getChapterUrl(),
                "http://comic.sample.example/img/1.png"));
        // mkdirs creates the comic and chapter directories first, because Files.write does not
        // create missing parent directories.
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        assertTrue(ComicDownHelper.chapterIsComplete(app, COMIC, waiting.getChapterUrl()));
        // The database check is expected to agree with the file check, so chapterIsComplete has
        // moved the Wait row to done.
        assertTrue(ComicDownHelper.chapterIsCompleteForDb(app, COMIC, waiting.getChapterUrl()));

        // Nothing waits now: 1 Done, 1 Fail and 1 newly Done. That gives a completed count of 2,
        // while the Fail row keeps comicIsCompleteForDb false.
        assertTrue("failed chapters end the download", ComicDownHelper.comicIsCompleteOrFailForDb(app, COMIC));
        assertFalse("but it is not complete", ComicDownHelper.comicIsCompleteForDb(app, COMIC));
        assertEquals(2, ComicDownHelper.chapterCompleteCountForDb(app, COMIC));
    }

    @Test
    public void syncIsMatchedByNameAndARefusalChangesNothing() {
        // The id is read before syncing so the later check proves the sync updated this same row
        // rather than adding another.
        CollectionService.getInstance().add("星海漫游记", COMIC, "cover");
        long id = CollectionService.getInstance().getByComicName("星海漫游记").getId();
        SynComicCollectData.ItemData item = new SynComicCollectData.ItemData();
        item.setComicName("星海漫游记");
        item.setLastComicUrl(COMIC);
        item.setChapterUrl(COMIC + "/3");
        item.setCollect(1);
        SynComicCollectData refused = new SynComicCollectData();
        refused.setStatus(1);
        refused.setData(Collections.singletonList(item));
        // Status 1 counts as a refusal: the item's chapter URL must not reach the stored row,
        // which still has none.
        new SynCollectObserver().onNext(refused);
        assertNull(CollectionService.getInstance().getByComicName("星海漫游记").getChapterUrl());

        SynComicCollectData answer = new SynComicCollectData();
        answer.setStatus(0);
        answer.setData(Collections.singletonList(item));
        // The same item with status 0 is matched to the row by comic name and writes COMIC + "/3"
        // onto it.
        new SynCollectObserver().onNext(answer);
        Library synced = CollectionService.getInstance().getByComicName("星海漫游记");
        assertEquals(id, (long) synced.getId());
        assertEquals(COMIC + "/3", synced.getChapterUrl());
    }

    @Test
    public void onlyTheServersYesRemovesCollections() {
        CollectionService.getInstance().add("星海漫游记", COMIC, "cover");
        Library library = CollectionService.getInstance().getByComicName("星海漫游记");
        DefaultMsgData answer = new DefaultMsgData();
        answer.status = 1;
        answer.msg = "账号或密码错误";
        // Status 1 with a failure message must leave the comic collected; only the status 0 answer
        // that follows removes it.
        new DeleteCollectObserver(Collections.singletonList(library)).onNext(answer);
        assertTrue(CollectionService.getInstance().getComicIsCollection("星海漫游记"));
        answer.status = 0;
        new DeleteCollectObserver(Collections.singletonList(library)).onNext(answer);
        assertFalse(CollectionService.getInstance().getComicIsCollection("星海漫游记"));
    }

    @Test
    public void groupNamesAreUniqueAndADeletedGroupsComicsGoToTheDefault() {
        CreateGroupActivity create = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        // Pressing done with an empty name is expected to add nothing, as the count check below
        // shows.
        click(create.findViewById(R.id.tv_done));
        ((EditText) create.findViewById(R.id.et_group)).setText("周更");
        click(create.findViewById(R.id.tv_done));
        // A second screen with the same name must be rejected, so the count stays at the default
        // group plus one.
        CreateGroupActivity again = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_group)).setText("周更");
        click(again.findViewById(R.id.tv_done));
        assertEquals("the default and one new group", 2, dao().getComicGroupDao().count());

        // Index 1 is taken as the created group and index 0 as the default, relying on the
        // unordered query returning rows in insertion order.
        ComicGroup group = dao().getComicGroupDao().queryBuilder().list().get(1);
        CollectionService.getInstance().add("星海漫游记", COMIC, "cover", group.getId().intValue());
        GroupManageActivity manage = Robolectric.buildActivity(GroupManageActivity.class).setup().get();
        RecyclerView rows = manage.findViewById(R.id.recycler);
        AppTestBase.runUntil("rows", () -> rows.getChildCount() == 2);
        // The default group's row hides its delete icon, so that group cannot be removed from this
        // screen.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.image_delete).getVisibility());
        click(rows.getChildAt(1).findViewById(R.id.image_delete));
        // Confirming deletes the group, and the comic inside it is expected to fall back to group
        // 0, the default.
        click(dialogText("确认删除"));
        assertNull(dao().getComicGroupDao().load(group.getId()));
        assertEquals(0, CollectionService.getInstance().getByComicName("星海漫游记").getGroup());
    }
}
