/*
 * Walks the novel screens against the test server's sample novel 雾城旧事 from source 样例小说. Each test
 * builds its own activities with Robolectric and waits for asynchronous loads with runUntil. The
 * detail, chapter list and reader all receive the book as a serialized NovelBook under the "book"
 * extra, built by searchResult and intent. logIn creates a fresh server account and stores its
 * uid, username and password as settings. collect then adds the book through BookService so later
 * steps find it stored. Fragments are shown in a bare AppCompatActivity through host, and holder
 * forces measure and layout so RecyclerView rows exist before they are read.
 */
package com.zalrator.manhua.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.R;
import com.lantetix.sdkrifhghf.databinding.ActivityNovelDetailBinding;
import com.lantetix.sdkrifhghf.databinding.ItemLibraryNovelBinding;
import com.zalrator.manhua.AppTestBase;
import com.zalrator.manhua.ComicTestSources;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.NovelChapterDao;
import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.dao.model.NovelChapter;
import com.zalrator.manhua.novel.service.BookService;
import com.zalrator.manhua.novel.ui.NovelDetailActivity;
import com.zalrator.manhua.novel.ui.NovelListActivity;
import com.zalrator.manhua.novel.ui.NovelReadActivity;
import com.zalrator.manhua.server.Accounts;
import com.zalrator.manhua.server.StandInServer;
import com.zalrator.manhua.service.NovelSearchHistoryService;
import com.zalrator.manhua.service.SettingService;
import com.zalrator.manhua.ui.fragment.library.novel.NovelFragment;
import com.zalrator.manhua.ui.search.novel.SearchNovelFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Through the screens: the detail page (intro, chapters, collect, switch
 * source), the chapter list, downloading chapters from the reader, and the library tab (list,
 * open, update check, delete, cloud sync), against the stand-in server's sample novel.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NovelScreensTest extends AppTestBase {
    /**
     * Source name, title, info URL and intro of the sample novel; the assertions compare screen
     * text with these exactly.
     */
    private static final String SOURCE = "样例小说";
    private static final String NAME = "雾城旧事";
    private static final String BOOK_URL = StandInServer.NOVEL_SITE + "/book/1";
    private static final String INTRO = "雾城的老邮局里，一封迟到二十年的信把年轻邮差卷进旧案。";
    /**
     * Counts accounts made by logIn; together with System.nanoTime it keeps generated user names
     * from repeating.
     */
    private static int users;

    @Before
    public void syncSources() {
        ComicTestSources.installNovelSources();
    }

    @Test
    public void detailShowsIntroAndChaptersAndCollectsOnlyWhenLoggedIn() {
        // mBinding is read directly so fields can be asserted without looking up views by id.
        NovelDetailActivity a = Robolectric.buildActivity(NovelDetailActivity.class, intent(NovelDetailActivity.class, searchResult())).setup().get();
        ActivityNovelDetailBinding v = a.mBinding;
        runUntil("intro", () -> INTRO.equals(v.textIntro.getText().toString()));
        assertEquals(NAME, v.toolbar.getTitle().toString());
        assertEquals("沈白", v.textAuthor.getText().toString());
        assertEquals(SOURCE, v.textSourceName.getText().toString());
        // The detail first shows 4 chapters with the newest, 第5章 旧照片, on top; btnMore expands the
        // list to all 5.
        assertEquals(4, v.rvTestChapter.getAdapter().getItemCount());
        assertEquals("第5章 旧照片", text(holder(v.rvTestChapter, 0), R.id.text_chapter_name));
        v.btnMore.performClick();
        assertEquals(5, v.rvTestChapter.getAdapter().getItemCount());

        // While logged out, collect must not store the book locally.
        v.linearCollect.performClick();
        assertFalse("logged out: nothing is collected", BookService.getInstance().exist(BOOK_URL));

        Accounts.User user = logIn();
        v.linearCollect.performClick();
        // After login the label switching to 已收藏 marks the collect as finished. The account then
        // holds 1 novel, and all 5 chapters are stored under the book's id.
        runUntil("collected", () -> "已收藏".equals(v.textCollection.getText().toString()));
        assertEquals(1, user.novelCount());
        assertEquals(5, chapters(BookService.getInstance().getNovelBookByUrl(BOOK_URL)).size());

        // A second click uncollects, both on the server and on the device.
        v.linearCollect.performClick();
        runUntil("uncollected", () -> "收藏".equals(v.textCollection.getText().toString()));
        assertEquals(0, user.novelCount());
        assertFalse(BookService.getInstance().exist(BOOK_URL));
    }

    @Test
    public void searchTabRecommendsKeywordsSearchesEverySourceKeepsHistoryAndOpensTheDetail() {
        AppCompatActivity host = host(new SearchNovelFragment());
        RecyclerView rv = host.findViewById(R.id.rv);
        holder(rv, 0); // binds the default row: history and the first recommended list
        ViewGroup chips = host.findViewById(R.id.fvg_recommend);
        // Three keyword chips are expected; tapping the one reading NAME runs a search for it.
        runUntil("keywords", () -> chips.getChildCount() == 3);
        View chip = find(chips, NAME);
        assertNotNull(chip);
        chip.performClick();

        // The search covers the installed sources and must yield one row showing one source. The
        // keyword must also be saved at the head of the novel search history.
        runUntil("result", () -> rv.getAdapter().getItemCount() == 1 && find(holder(rv, 0).itemView, NAME) != null);
        assertEquals("共1个漫源", text(holder(rv, 0), R.id.text_source_count));
        assertEquals(NAME, NovelSearchHistoryService.getInstance().loadAll().get(0).getName());
        holder(rv, 0).itemView.performClick();
        // The row opens NovelDetailActivity with a NovelBook whose info URL and source come from
        // the match.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(BOOK_URL, ((NovelBook) detail.getSerializableExtra("book")).getInfoUrl());
        assertEquals(SOURCE, ((NovelBook) detail.getSerializableExtra("book")).getSource());
    }

    @Test
    public void chapterListShowsEveryChapterSortsAndOpensTheReader() {
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class, intent(NovelDetailActivity.class, searchResult())).setup().get();
        // Both conditions are awaited so the chapter list is not opened before the detail's
        // asynchronous load has finished.
        runUntil("detail", () -> detail.getNovelBook() != null && detail.mBinding.btnMore.getVisibility() == View.VISIBLE);
        detail.mBinding.efaBtnMore.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(NovelListActivity.class.getName(), next.getComponent().getClassName());

        // The list screen is built from the started intent, so it receives exactly the book the
        // detail passed on.
        NovelListActivity list = Robolectric.buildActivity(NovelListActivity.class, next).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        runUntil("chapters", () -> rv.getAdapter().getItemCount() == 5);
        TextView sort = list.findViewById(R.id.text_sort);
        sort.performClick();
        // One tap switches the sort label to 降序.
        assertEquals("降序", sort.getText().toString());

        // With 5 chapters, position 2 is the middle one in either order, so the reader gets
        // chapterPos 2 and 第3章 钟楼 regardless of the sort.
        holder(rv, 2).itemView.performClick();
        Intent read = shadowOf(list).getNextStartedActivity();
        assertEquals(NovelReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(2, read.getIntExtra("chapterPos", -1));
        assertEquals("第3章 钟楼", ((NovelBook) read.getSerializableExtra("book")).getHistoryChapterId());
    }

    @Test
    public void chapterListOfAGoneSourceStopsLoading() {
        NovelBook book = searchResult();
        // The source name matches no installed source; the test only expects the loading view to
        // hide and the list to stay empty.
        book.setSource("下架的书源");
        NovelListActivity list = Robolectric.buildActivity(NovelListActivity.class, intent(NovelListActivity.class, book)).setup().get();
        runUntil("loading hidden", () -> list.mBinding.loadView.getVisibility() == View.GONE);
        assertEquals(0, list.mBinding.rv.getAdapter().getItemCount());
    }

    @Test
    public void switchSourceListsTheSameTitleAndReopensTheDetailWithIt() {
        NovelBook byName = new NovelBook();
        byName.setName(NAME);
        // A book opened by name only (as the home lists do) asks for a source first.
        NovelDetailActivity a = Robolectric.buildActivity(NovelDetailActivity.class, intent(NovelDetailActivity.class, byName)).setup().get();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        RecyclerView rv = popup.findViewById(R.id.rv);
        runUntil("sources", () -> rv.getAdapter().getItemCount() == 1);
        View row = holder(rv, 0).itemView;
        assertEquals(SOURCE, text(holder(rv, 0), R.id.text_source_name));
        row.performClick();
        // Idling the main looper runs the click's posted work, which starts the new detail and
        // finishes this one.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), next.getComponent().getClassName());
        NovelBook chosen = (NovelBook) next.getSerializableExtra("book");
        assertEquals(BOOK_URL, chosen.getInfoUrl());
        assertEquals(SOURCE, chosen.getSource());
        // The detail that asked for a source finishes, so the reopened one replaces it.
        assertTrue(a.isFinishing());
    }

    @Test
    public void downloadFromTheReaderStoresEveryChapterForOfflineReading() {
        // Collecting needs a logged-in account, and the reader gets the stored book so downloaded
        // chapters are saved against its id.
        logIn();
        collect();
        NovelBook book = BookService.getInstance().getNovelBookByUrl(BOOK_URL);
        Intent i = intent(NovelReadActivity.class, book);
        i.putExtra("pagePos", 0);
        i.putExtra("chapterPos", 0);
        NovelReadActivity reader = Robolectric.buildActivity(NovelReadActivity.class, i).setup().get();
        // The page loader holding 5 chapters means the catalogue is in place before the download
        // menu is used.
        runUntil("chapters loaded", () -> reader.mBinding.readPvContent.getPageLoader().getChapters().size() == 5);

        reader.mBinding.toolbar.getMenu().performIdentifierAction(R.id.action_download, 0);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 downloads all 5 chapters; the wait below allows up to 30 000 ms for them.
        choices.performItemClick(null, 2, 2); // 全部
        // Finished once every stored chapter row has non-null content.
        runUntil("downloaded", 30_000, () -> {
            for (NovelChapter c : chapters(book)) {
                if (c.getContent() == null) return false;
            }
            return true;
        });
        NovelChapter third = chapters(book).get(2);
        // Chapter 3's stored text must start with its first paragraph and carry no <p> tags. A
        // toast naming the book marks the end of the download.
        assertTrue(third.getContent(), third.getContent().startsWith("这是《雾城旧事》第3章 钟楼的第一段。"));
        assertFalse(third.getContent().contains("<p>"));
        runUntil("toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("《雾城旧事》"));
    }

    @Test
    public void libraryListsOpensChecksForUpdatesAndDeletes() {
        logIn();
        collect();
        // The stored newest chapter is older than the site's, so the update check marks it.
        NovelBook stored = BookService.getInstance().getNovelBookByUrl(BOOK_URL);
        // 第4章 is older than the site's newest chapter, 第5章, so the update check must replace the
        // title and show imageNews.
        stored.setNewestChapterTitle("第4章 雨夜来客");
        BookService.getInstance().updateEntity(stored);

        AppCompatActivity host = library();
        RecyclerView rv = host.findViewById(R.id.recycler);
        runUntil("library row", () -> rv.getAdapter().getItemCount() == 1);
        // The holder is cast to NovelFragment.InnerHolder to reach its binding.
        ItemLibraryNovelBinding row = ((NovelFragment.InnerHolder) holder(rv, 0)).binding;
        assertEquals(NAME, row.textTitle.getText().toString());
        assertEquals("书源: " + SOURCE, row.textSource.getText().toString());
        runUntil("update check", () -> "第5章 旧照片".equals(row.textNewChapter.getText().toString()));
        assertEquals(View.VISIBLE, row.imageNews.getVisibility());

        // The cover opens the detail, while a tap on the rest of the row opens the reader.
        row.image.performClick();
        assertEquals(NovelDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        row.getRoot().performClick();
        assertEquals(NovelReadActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Edit mode is switched through NovelFragment's static LiveData and reset at the end,
        // because that state outlives the test.
        NovelFragment.getEditData().setValue(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ItemLibraryNovelBinding editRow = ((NovelFragment.InnerHolder) holder(rv, 0)).binding;
        assertEquals(View.VISIBLE, editRow.ivCancelCollect.getVisibility());
        editRow.ivCancelCollect.performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        // Confirming with 确定 deletes the book locally, and the list empties.
        assertFalse(BookService.getInstance().exist(BOOK_URL));
        assertEquals(0, rv.getAdapter().getItemCount());
        NovelFragment.getEditData().setValue(false);
    }

    @Test
    public void libraryShowsABookWhoseNewestChapterIsNotKnownYet() {
        logIn();
        collect();
        NovelBook stored = BookService.getInstance().getNovelBookByUrl(BOOK_URL);
        // A null newest title must not keep the row from showing; the update check is expected to
        // fill in 第5章 旧照片.
        stored.setNewestChapterTitle(null);
        BookService.getInstance().updateEntity(stored);

        RecyclerView rv = library().findViewById(R.id.recycler);
        runUntil("library row", () -> rv.getAdapter().getItemCount() == 1);
        ItemLibraryNovelBinding row = ((NovelFragment.InnerHolder) holder(rv, 0)).binding;
        assertEquals(NAME, row.textTitle.getText().toString());
        runUntil("update check", () -> "第5章 旧照片".equals(row.textNewChapter.getText().toString()));
    }

    @Test
    public void syncAddsTheServersNovelsToTheLibrary() {
        Accounts.User user = logIn();
        collect();
        // Removed from this device only (as the library's delete does); the server still has it.
        BookService.getInstance().deleteBook(BookService.getInstance().getNovelBookByUrl(BOOK_URL));
        assertEquals(1, user.novelCount());

        library();
        // Setting the app's novel sync LiveData to true while the library is shown is expected to
        // restore the book with all 5 chapters.
        MyApp.getApplication().getNovelSynData().setValue(true);
        runUntil("synced", () -> BookService.getInstance().exist(BOOK_URL)
                && chapters(BookService.getInstance().getNovelBookByUrl(BOOK_URL)).size() == 5);
        assertEquals(NAME, BookService.getInstance().getNovelBookByUrl(BOOK_URL).getName());
    }

    // ---- helpers ----

    /** The book a search result hands to the detail page (SearchNovelBean). */
    private static NovelBook searchResult() {
        NovelBook book = new NovelBook();
        book.setName(NAME);
        book.setInfoUrl(BOOK_URL);
        book.setChapterUrl(BOOK_URL);
        book.setAuthor("沈白");
        book.setSource(SOURCE);
        return book;
    }

    private static Intent intent(Class<? extends Activity> c, NovelBook book) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        Bundle b = new Bundle();
        b.putSerializable("book", book);
        i.putExtras(b);
        return i;
    }

    private static Accounts.User logIn() {
        // No email is passed, and the password is the same for every account made here.
        Accounts.User user = server.accounts().addUser("novel" + (++users) + System.nanoTime(), "pw1234", null);
        SettingService.getInstance().add("uid", String.valueOf(user.uid));
        SettingService.getInstance().add("username", user.username);
        SettingService.getInstance().add("password", "pw1234");
        return user;
    }

    private static void collect() {
        String[] r = new String[1];
        // A throwaway activity supplies the context for addCollect. The result goes into a
        // one-element array because the anonymous callback cannot assign a local.
        BookService.getInstance().addCollect(Robolectric.buildActivity(Activity.class).setup().get(), BOOK_URL, SOURCE,
                new BookService.CollectCallback() {
                    public void finish() { r[0] = "ok"; }
                    public void error(String msg) { r[0] = msg; }
                });
        // r[0] stays null until either callback runs; any value other than "ok" is the error
        // message.
        runUntil("collect", () -> r[0] != null);
        assertEquals("ok", r[0]);
    }

    /** The library tab's novel page in an activity of its own. */
    private static AppCompatActivity library() {
        return host(new NovelFragment());
    }

    private static AppCompatActivity host(androidx.fragment.app.Fragment fragment) {
        // The fragment is added to android.R.id.content with commitNow, so its views exist when
        // this returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static List<NovelChapter> chapters(NovelBook book) {
        NovelChapterDao dao = MyApp.getApplication().getDaoSession().getNovelChapterDao();
        // detachAll clears the session's cached entities, so the query returns chapter content as
        // it is stored now.
        dao.detachAll();
        // Chapters of the book ordered by Number ascending, so index 2 is the third chapter.
        return dao.queryBuilder().where(NovelChapterDao.Properties.BookId.eq(book.getId())).orderAsc(NovelChapterDao.Properties.Number).list();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // Measuring at 1080 by 4000 and laying out binds the rows that fit, so
        // findViewHolderForAdapterPosition can return them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h;
    }

    private static String text(RecyclerView.ViewHolder h, int id) {
        return ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, String label) {
        // Searches the whole decor view for an exact label, then idles the main looper so the
        // click's handlers run.
        View button = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, button);
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View find(View v, String label) {
        // Depth-first search for exact text in child order; the first match wins and null means
        // none.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }
}
