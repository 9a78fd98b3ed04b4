/*
 * Drives Home's discover tab under Robolectric: openDiscover builds HomeActivity and finds its
 * HomeFindFragment, then the helpers reach the pager adapter, the first page's row list and the
 * lists nested inside rows through their view holders. The fields home and discover are set only
 * by openDiscover, so every test calls it before any other helper. One test checks the page layout
 * and the loaded cover image. Another clicks one item of each kind and checks the intent it
 * starts. The last checks that the channel switch replaces the pager adapter and that search opens
 * its own screen.
 */
package com.zalrator.manhua.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrator.manhua.AppTestBase;
import com.zalrator.manhua.ComicTestSources;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.base.BaseFragment;
import com.zalrator.manhua.base.recyclerview.RVBaseHolder;
import com.zalrator.manhua.comic.ui.book.BookActivity;
import com.zalrator.manhua.comic.ui.home.HomeActivity;
import com.zalrator.manhua.comic.utils.ConfigSharedPreUtils;
import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.enums.Sex;
import com.zalrator.manhua.novel.ui.NovelDetailActivity;
import com.zalrator.manhua.ui.WebViewActivity;
import com.zalrator.manhua.ui.search.SearchActivity;
import com.zalrator.manhua.ui.fragment.homefind.HomeFindPagerAdapter;
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageFragment;
import com.zalrator.manhua.ui.fragment.homefind.page.bean.BannerBean;
import com.zalrator.manhua.ui.fragment.homefind.page.bean.Content1Bean;
import com.zalrator.manhua.ui.fragment.homefind.page.bean.Content2Bean;
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageContentAdapter;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageBannerBinding;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent1Binding;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent1ItemBinding;
import com.lantetix.sdkrifhghf.databinding.ItemHomeFindPageContent2Binding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The discover tab of Home against the stand-in server's recommend lists and pages. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoverTabTest extends AppTestBase {
    private HomeActivity home;
    /**
     * Stays null until openDiscover's scan of the fragment manager meets a HomeFindFragment;
     * pager() and the page helpers dereference it without a check.
     */
    private HomeFindFragment discover;

    /**
     * setup() takes the activity through create, start and resume. The condition then rescans all
     * fragments on each try, so if several match, the last one listed wins.
     */
    private void openDiscover() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        runUntil("discover tabs", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFindFragment) {
                    discover = (HomeFindFragment) f;
                }
            }
            // The order of the checks matters: pager() reads discover.mBinding, so discover and
            // its binding must be non-null before pager() is called, or the condition throws a
            // NullPointerException.
            return discover != null && discover.mBinding != null && pager() != null && pager().getItemCount() > 0;
        });
    }

    /**
     * Reads the adapter anew on each call instead of keeping it, which lets the channel test see
     * the adapter that replaces the one it saved.
     */
    private HomeFindPagerAdapter pager() {
        return (HomeFindPagerAdapter) discover.mBinding.homePager.getAdapter();
    }

    /** The first page, once it shows its rows. */
    private RecyclerView firstPageRows() {
        // fragments is the adapter's own list of page fragments; index 0 is the page the pager
        // shows at start.
        BaseFragment<?, ?> page = pager().fragments.get(0);
        // The page's binding exists only after its view is created, so mBinding is tested before
        // rows(page) reads it; the wait ends once the row adapter has at least one item.
        runUntil("page rows", () -> page.mBinding != null
                && ((HomeFindPageContentAdapter) rows(page).getAdapter()).getItemCount() > 0);
        return rows(page);
    }

    /**
     * Casts to HomeFindPageFragment, so a page of another type throws ClassCastException here.
     */
    private static RecyclerView rows(BaseFragment<?, ?> page) {
        return ((HomeFindPageFragment) page).mBinding.rv;
    }

    /** The holder of a row (laid out on demand), and of an item inside the row's own list. */
    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // A RecyclerView keeps holders only for laid-out positions, so it scrolls to the position
        // first and then waits until a holder for that adapter position exists.
        rv.scrollToPosition(position);
        runUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position);
    }

    private Intent next() {
        // Takes the next started intent that Robolectric recorded for home and removes it, so
        // successive calls see successive starts. The assertion makes a click that started nothing
        // fail here rather than later.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * Expects two pages, exactly one tab view with the text 小说, and 推荐 as the first title. It also
     * expects the first page to hold three rows in a fixed order: banner, then Content1, then
     * Content2.
     */
    @Test
    public void showsTheServersTabsAndAPageOfBannerAndRows() {
        openDiscover();
        assertEquals(2, pager().getItemCount());
        ArrayList<View> tabs = new ArrayList<>();
        discover.mBinding.navTop.findViewsWithText(tabs, "小说", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tabs.size());
        assertEquals("推荐", pager().getPageTitle(0));

        RecyclerView rows = firstPageRows();
        HomeFindPageContentAdapter adapter = (HomeFindPageContentAdapter) rows.getAdapter();
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.get(0) instanceof BannerBean);
        assertTrue(adapter.get(1) instanceof Content1Bean);
        assertTrue(adapter.get(2) instanceof Content2Bean);
        ItemHomeFindPageBannerBinding banner = ((RVBaseHolder<ItemHomeFindPageBannerBinding>) holder(rows, 0)).binding;
        // The banner's first child is taken to be its ViewPager2, and three banner pages are
        // expected.
        assertEquals(3, ((ViewPager2) banner.banner.getChildAt(0)).getAdapter().getItemCount());
        ItemHomeFindPageContent1Binding hot = ((RVBaseHolder<ItemHomeFindPageContent1Binding>) holder(rows, 1)).binding;
        assertEquals("热门漫画", hot.tvTitle.getText().toString());
        assertEquals(3, hot.rv.getAdapter().getItemCount());
        // the cover comes from the server (the placeholder is a shape)
        ItemHomeFindPageContent1ItemBinding cover = ((RVBaseHolder<ItemHomeFindPageContent1ItemBinding>) holder(hot.rv, 0)).binding;
        assertEquals("星海漫游记", cover.tvTitle.getText().toString());
        // Only a BitmapDrawable ends the wait, so the cover must have been replaced by the image
        // loaded from the server.
        runUntil("cover", () -> cover.iv.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Each click is checked through the intent it starts. The second hot comic opens BookActivity
     * with name and comicUrl extras. The second new row's open button passes a serialized
     * NovelBook. The third banner page opens WebViewActivity.
     */
    @Test
    public void itemsOpenTheComicTheNovelAndTheWebPage() {
        openDiscover();
        RecyclerView rows = firstPageRows();

        ItemHomeFindPageContent1Binding hot = ((RVBaseHolder<ItemHomeFindPageContent1Binding>) holder(rows, 1)).binding;
        holder(hot.rv, 1).itemView.performClick();
        Intent comic = next();
        assertEquals(BookActivity.class.getName(), comic.getComponent().getClassName());
        assertEquals("山海小厨", comic.getStringExtra("name"));
        assertEquals("http://comic.sample.example/book/2", comic.getStringExtra("comicUrl"));

        ItemHomeFindPageContent2Binding news = ((RVBaseHolder<ItemHomeFindPageContent2Binding>) holder(rows, 2)).binding;
        RecyclerView.ViewHolder novelRow = holder(news.rv, 1);
        novelRow.itemView.findViewById(com.lantetix.sdkrifhghf.R.id.btn_open).performClick();
        Intent novel = next();
        assertEquals(NovelDetailActivity.class.getName(), novel.getComponent().getClassName());
        assertEquals("青山归途", ((NovelBook) novel.getSerializableExtra("book")).getName());
        // The novel goes by its name: its detail asks for a source, and the picked one fills it.
        ComicTestSources.installNovelSources();
        NovelDetailActivity byName = Robolectric.buildActivity(NovelDetailActivity.class, novel).setup().get();
        // getLatestDialog gives the dialog shown most recently; the list with id rv in it is taken
        // to be the source picker.
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(com.lantetix.sdkrifhghf.R.id.rv);
        runUntil("sources", () -> sources.getAdapter().getItemCount() == 1);
        holder(sources, 0).itemView.performClick();
        // Idling the main looper runs the work queued by the click, so the next started activity
        // is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The intent started by the first detail screen builds a second NovelDetailActivity, which
        // must then load three chapters.
        NovelDetailActivity detail = Robolectric.buildActivity(NovelDetailActivity.class,
                shadowOf(byName).getNextStartedActivity()).setup().get();
        runUntil("chapters", () -> detail.mBinding.rvTestChapter.getAdapter() != null
                && detail.mBinding.rvTestChapter.getAdapter().getItemCount() == 3);

        ItemHomeFindPageBannerBinding banner = ((RVBaseHolder<ItemHomeFindPageBannerBinding>) holder(rows, 0)).binding;
        ViewPager2 pages = (ViewPager2) banner.banner.getChildAt(0);
        // Passing false jumps straight to the third page without a smooth scroll; the page list is
        // then the ViewPager2's first child, and its holder at adapter position 2 is clicked.
        pages.setCurrentItem(2, false);
        RecyclerView pageList = (RecyclerView) pages.getChildAt(0);
        holder(pageList, 2).itemView.findViewById(com.lantetix.sdkrifhghf.R.id.iv).performClick();
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.backend.example/page/about.html", web.getStringExtra("url"));
        // The default of false also lets an intent with no isPost extra pass.
        assertFalse(web.getBooleanExtra("isPost", false));
    }

    @Test
    public void theChannelSwitchReloadsThePagesAndSearchOpensTheSearchScreen() {
        openDiscover();
        // Before the switch, the first page's url argument points at the boy list, so boy is
        // expected as the starting channel.
        assertEquals("http://app.backend.example/app/homerecommend/page/boy_recommend",
                pager().fragments.get(0).getArguments().getString("url"));
        HomeFindPagerAdapter before = pager();

        ArrayList<View> found = new ArrayList<>();
        // Both the switch and the search button are found by content description, not by text;
        // found.get(0) throws if nothing matches.
        discover.mBinding.getRoot().findViewsWithText(found, "boy/girl", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        // The check compares references, so it passes as soon as the fragment sets a new adapter
        // object, even one with the same pages.
        runUntil("girl pages", () -> pager() != before);

        // The girl choice must reach three places: the preference key sex, the app-wide LiveData
        // and the fragment's view model.
        assertEquals(Sex.Girl.getType(), ConfigSharedPreUtils.getInstance().getString("sex", null));
        assertEquals(Sex.Girl, MyApp.getApplication().getSexData().getValue());
        assertEquals(Sex.Girl, discover.mViewModel.getSexData().getValue());
        assertEquals("http://app.backend.example/app/homerecommend/page/girl_recommend",
                pager().fragments.get(0).getArguments().getString("url"));
        assertEquals("已切换到女生频道", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The list is reused, so it is emptied before the second lookup adds to it.
        found.clear();
        discover.mBinding.getRoot().findViewsWithText(found, "search", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
    }
}
