/*
 * Tests the comic tab of the search screen under Robolectric against a server started as a proxy.
 * Before each test the server starts, user data is cleared, the comic sources are installed and
 * SearchActivity is opened. Setup then waits until the tab's list holds its single default panel.
 * One test searches a name, expects one merged row that counts two sources plus a history entry,
 * and expects a click to open BookActivity. The other seeds three history entries and removes them
 * one at a time and then all at once, checking both the panel and SearchHistoryService.
 */
package com.zalrator.manhua.ui.search;

import static com.zalrator.manhua.ComicUiTestSupport.app;
import static com.zalrator.manhua.ComicUiTestSupport.clickRow;
import static com.zalrator.manhua.ComicUiTestSupport.count;
import static com.zalrator.manhua.ComicUiTestSupport.layout;
import static com.zalrator.manhua.ComicUiTestSupport.start;
import static com.zalrator.manhua.ComicUiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.sdkrifhghf.databinding.ItemSearchComicDefaultUiBinding;
import com.zalrator.manhua.ComicTestSources;
import com.zalrator.manhua.ComicUiTestSupport;
import com.zalrator.manhua.comic.ui.book.BookActivity;
import com.zalrator.manhua.dao.model.SearchHistory;
import com.zalrator.manhua.server.StandInServer;
import com.zalrator.manhua.service.SearchHistoryService;
import com.zalrator.manhua.ui.search.comic.SearchComicBean;
import com.zalrator.manhua.ui.search.comic.SearchComicDefaultUiViewHolder;
import com.zalrator.manhua.ui.search.comic.SearchComicFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen's comic tab against the stand-in server's two comic sources.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private StandInServer server;
    private SearchActivity activity;
    private SearchComicFragment tab;

    @Before
    public void setUp() throws Exception {
        // The server starts first and the activity last, after the sources are installed, so the
        // tab's first load can see both.
        server = StandInServer.startAsProxy();
        ComicTestSources.clearUserData();
        ComicTestSources.install();
        activity = start(SearchActivity.class, new Intent(app(), SearchActivity.class)).get();
        tab = (SearchComicFragment) ((SearchViewPagerAdapter) activity.mBinding.vp.getAdapter()).fragments.get(0);
        // Before any search the list has one row, the default panel with history and the
        // recommended list; the history test reads it at position 0.
        waitFor("the comic tab", () -> tab.mBinding != null && count(tab.mBinding.rv) == 1);
    }

    @After
    public void tearDown() {
        ComicUiTestSupport.closeAll();
        server.stop();
    }

    /**
     * Reads the stored history straight from SearchHistoryService, so the assertions check what
     * was saved rather than what the panel shows; names come in loadAll order.
     */
    private static List<String> history() {
        List<String> names = new ArrayList<>();
        for (SearchHistory h : SearchHistoryService.getInstance().loadAll()) {
            names.add(h.getComicName());
        }
        return names;
    }

    @Test
    public void resultsFromBothSourcesAreMergedByNameAndOpenTheDetail() {
        tab.mBinding.etSearch.setText("星海漫游记");
        tab.mBinding.btnSearch.performClick();
        RecyclerView rv = tab.mBinding.rv;
        // The wait needs three things at once: exactly one row, that row's source count LiveData
        // at 2 (the two sources' results merged into one row), and the view model's progress
        // visibility at GONE.
        waitFor("the merged row", () -> count(rv) == 1 && rv.getAdapter() != null
                && ((SearchComicBean) ((com.zalrator.manhua.base.recyclerview.RVBaseAdapter) rv.getAdapter()).get(0))
                .getSourceCountData().getValue() == 2
                && Integer.valueOf(View.GONE).equals(tab.mViewModel.getProgressVisibilityData().getValue()));
        SearchComicBean row = (SearchComicBean) ((com.zalrator.manhua.base.recyclerview.RVBaseAdapter) rv.getAdapter()).get(0);
        assertEquals("星海漫游记", row.getmData().getComicName());
        assertEquals("林青", row.getmData().getComicAuthor());
        // A search is expected to store its keyword in history as a side effect.
        assertTrue(history().contains("星海漫游记"));

        clickRow(rv, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("星海漫游记", next.getStringExtra("name"));
        // Only the suffix /book/1 is checked, so the URL passes whatever host it carries.
        assertTrue(next.getStringExtra("comicUrl").endsWith("/book/1"));
    }

    @Test
    public void historyRowsCanBeDeletedOneByOneOrCleared() {
        // History is written through the service after the panel already exists, so the adapter is
        // notified and laid out again to rebind the panel.
        SearchHistoryService.getInstance().add("山海小厨");
        SearchHistoryService.getInstance().add("机关少年");
        SearchHistoryService.getInstance().add("星海漫游记");
        RecyclerView rv = tab.mBinding.rv;
        rv.getAdapter().notifyDataSetChanged();
        layout(rv);
        SearchComicDefaultUiViewHolder panel = (SearchComicDefaultUiViewHolder) rv.findViewHolderForAdapterPosition(0);
        ItemSearchComicDefaultUiBinding binding = panel.binding;
        // fvgRecommend is a ViewGroup, so a child count above zero is taken to mean the
        // recommended list has been filled.
        waitFor("three history rows and the hot list", () -> count(binding.rvHistory) == 3
                && binding.fvgRecommend.getChildCount() > 0);

        layout(binding.rvHistory);
        com.lantetix.sdkrifhghf.databinding.ItemSearchComicHistoryBinding first =
                (com.lantetix.sdkrifhghf.databinding.ItemSearchComicHistoryBinding)
                        ((com.zalrator.manhua.base.recyclerview.RVBaseHolder<?>) binding.rvHistory.findViewHolderForAdapterPosition(0)).binding;
        // The text is read before the click because the click removes this row and its holder may
        // then be rebound.
        String deleted = first.textSearchHistoryItem.getText().toString();
        // The row's image deletes that single entry, so the list goes from 3 rows to 2 and storage
        // drops the same name.
        first.imgSearchHistoryItem.performClick();
        assertEquals(2, count(binding.rvHistory));
        assertEquals(2, history().size());
        assertTrue(!history().contains(deleted));

        binding.btnHistoryDelete.performClick();
        assertEquals(0, count(binding.rvHistory));
        assertTrue(history().isEmpty());
    }
}
