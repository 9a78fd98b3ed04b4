/*
 * Covers the web pages: WebViewActivity hosting a WebViewFragment in rl_content, the same fragment
 * used as a home tab built from a NavItem, the JavaScript interface registered as "android", and
 * HomeFindPageUtil.startWeb for POST items. What the WebView was asked to do is read through
 * Robolectric's ShadowWebView: the last URL, the extra HTTP headers and the registered interface
 * object. Login state is set by writing the uid, vip and nickName settings straight through
 * SettingService, and started activities are read from the host activity's shadow.
 */
package com.zalrator.manhua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.zalrator.manhua.AppTestBase;
import com.zalrator.manhua.comic.ui.book.BookActivity;
import com.zalrator.manhua.comic.ui.home.NavItem;
import com.zalrator.manhua.dao.model.NovelBook;
import com.zalrator.manhua.novel.ui.NovelDetailActivity;
import com.zalrator.manhua.service.SettingService;
import com.zalrator.manhua.ui.fragment.WebViewFragment;
import com.zalrator.manhua.ui.fragment.homefind.page.HomeFindPageUtil;
import com.zalrator.manhua.ui.login.LoginActivity;
import com.zalrator.manhua.utils.help.WebViewJavaAndJavaScript;
import com.lantetix.sdkrifhghf.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/** Web pages: WebViewActivity, the web tab and the JavaScript bridge the pages call. */
public class WebPagesTest extends AppTestBase {
    private static final String PAGE = "http://app.backend.example/page/about.html";

    /**
     * WebViewActivity takes the address to load from the "url" extra.
     */
    private static Intent web(String url) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    private static WebViewFragment page(FragmentActivity activity) {
        // The fragment may be added after setup returns, so the helper polls until rl_content
        // holds it.
        runUntil("web page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.rl_content) != null);
        return (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rl_content);
    }

    private static ShadowWebView shadowWeb(WebViewFragment page) {
        // The binding's webview wrapper returns the platform WebView from getView(), which is what
        // the shadow needs.
        return shadowOf((android.webkit.WebView) page.mBinding.webview.getView());
    }

    private static WebViewJavaAndJavaScript bridge(Activity activity) {
        // Looks up the object the page registered under the name "android", which is what page
        // scripts call.
        return (WebViewJavaAndJavaScript) shadowWeb(page((FragmentActivity) activity)).getJavascriptInterface("android");
    }

    @Test
    public void webViewActivityLoadsTheUrlWithTheBridge() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, web(PAGE)).setup().get();
        WebViewFragment page = page(activity);
        assertEquals(PAGE, shadowWeb(page).getLastLoadedUrl());
        // With no uid saved, the load carries no extra headers.
        assertTrue(shadowWeb(page).getLastAdditionalHttpHeaders().isEmpty());
        assertEquals(View.VISIBLE, page.mBinding.bottomTools.getVisibility());
        assertTrue(shadowWeb(page).getJavascriptInterface("android") instanceof WebViewJavaAndJavaScript);
    }

    @Test
    public void aLoggedInUserSendsTheUidAndAPostSendsNoGet() {
        // The uid is saved before the activity opens, so the load sends it in a UID header along
        // with an APP header.
        SettingService.getInstance().add("uid", "42");
        Map<String, String> headers = shadowWeb(page(Robolectric.buildActivity(WebViewActivity.class, web(PAGE)).setup().get()))
                .getLastAdditionalHttpHeaders();
        assertEquals("42", headers.get("UID"));
        assertEquals("your-app-id", headers.get("APP"));

        // With isPost and postData, the fragment keeps both in its arguments, and no URL is loaded
        // through loadUrl, so the last loaded URL stays null.
        Intent post = web("http://app.backend.example/app/pay/h5").putExtra("isPost", true).putExtra("postData", "a=1&b=2");
        WebViewFragment page = page(Robolectric.buildActivity(WebViewActivity.class, post).setup().get());
        assertTrue(page.getArguments().getBoolean("isPost"));
        assertEquals("a=1&b=2", page.getArguments().getString("postData"));
        assertNull(shadowWeb(page).getLastLoadedUrl());
    }

    @Test
    public void theWebTabShowsItsConfiguredPage() {
        // The tab is built from JSON the way the home configuration describes one, with its
        // address inside the data map.
        NavItem item = new Gson().fromJson("{\"name\":\"网页\",\"resourcesNameOn\":\"ic_web_home\",\"resourcesTypeOn\":\"drawable\","
                + "\"fragment\":\"com.zalrator.manhua.ui.fragment.WebViewFragment\",\"data\":{\"url\":\"http://app.backend.example/page/web_tab.html\"}}", NavItem.class);
        WebViewFragment tab = new WebViewFragment(item.getName(), item);
        Bundle args = new Bundle();
        // The address is copied from the item's data into the fragment's arguments by hand.
        args.putString("url", (String) item.getData().get("url"));
        tab.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the view and starts the load at once, so the URL can be checked on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals("http://app.backend.example/page/web_tab.html", shadowWeb(tab).getLastLoadedUrl());
        assertEquals("网页", tab.getTitle());
    }

    @Test
    public void theBridgeOpensTheBookAndTheNovelItNames() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, web(PAGE)).setup().get();
        WebViewJavaAndJavaScript bridge = bridge(activity);

        // The bridge starts BookActivity with the name and comic URL as extras; the middle
        // argument is not checked here.
        bridge.openComicBook("星海漫游记", "样例漫画", "http://comic.sample.example/book/1");
        Intent comic = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookActivity.class.getName(), comic.getComponent().getClassName());
        assertEquals("星海漫游记", comic.getStringExtra("name"));
        assertEquals("http://comic.sample.example/book/1", comic.getStringExtra("comicUrl"));

        // The novel is passed as a serializable NovelBook whose info and chapter URLs are both set
        // from the single URL given.
        bridge.openNovelBook("http://novel.sample.example/book/1", "雾城旧事", "样例小说");
        Intent novel = shadowOf(activity).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), novel.getComponent().getClassName());
        NovelBook book = (NovelBook) novel.getSerializableExtra("book");
        assertEquals("雾城旧事", book.getName());
        assertEquals("http://novel.sample.example/book/1", book.getInfoUrl());
        assertEquals("http://novel.sample.example/book/1", book.getChapterUrl());
        assertEquals("样例小说", book.getSource());
    }

    @Test
    public void theBridgeFollowsTheLoginState() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, web(PAGE)).setup().get();
        WebViewJavaAndJavaScript bridge = bridge(activity);
        // While logged out, isLogin is false, getUid is null and goUserActivity sends the user to
        // the login screen.
        assertFalse(bridge.isLogin());
        assertNull(bridge.getUid());
        bridge.goUserActivity();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The bridge reads the settings on each call, so writing them here is enough to make it
        // see a login.
        SettingService.getInstance().add("uid", "42");
        SettingService.getInstance().add("vip", "99999999999999");
        SettingService.getInstance().add("nickName", "读者");
        assertTrue(bridge.isLogin());
        assertEquals("42", bridge.getUid());
        // exitLogin clears the login together with the vip and nickName settings, then starts the
        // login screen.
        bridge.exitLogin();
        assertFalse(bridge.isLogin());
        assertNull(SettingService.getInstance().getSettingByName("vip"));
        assertNull(SettingService.getInstance().getSettingByName("nickName"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWebPostItemSplitsItsQueryIntoThePostBody() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A webPost item is split at the query: the part before it becomes the url extra and the
        // query becomes postData, here "version=505&app=x".
        HomeFindPageUtil.startWeb(activity, "webPost", "http://app.backend.example/app/pay/h5?version=505&app=x");
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("http://app.backend.example/app/pay/h5", post.getStringExtra("url"));
        assertTrue(post.getBooleanExtra("isPost", false));
        assertEquals("version=505&app=x", post.getStringExtra("postData"));

        // Without a query there is nothing to post, and no activity is started.
        HomeFindPageUtil.startWeb(activity, "webPost", "http://app.backend.example/app/pay/h5");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
