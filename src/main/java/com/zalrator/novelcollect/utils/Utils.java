package com.zalrator.novelcollect.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalrator.novelcollect.model.Headers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.jsoup.nodes.Document;

/**
 * Rule helpers shared by the novelcollect engine: reading rule elements and attributes, and
 * fetching a page that has to run in a WebView. The static select helpers behave as the ones in
 * JexlUtils, which rule scripts use.
 */
public class Utils {

    /**
     * How long a WebView page may take to report its html.
     */
    private static final long WEB_TIMEOUT_SECONDS = 20;

    private final Activity activity;

    public Utils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Outer html of the first element matching expr, or "" when there is none.
     */
    public static String selectString(Document doc, String expr) {
        return JexlUtils.selectString(doc, expr);
    }

    /**
     * Attribute attrKey of the first element matching expr, or "". When isDe is true the value is
     * Base64-decoded; an attribute named attrKey + "-isde" on the element overrides isDe.
     */
    public static String selectAttr(Document doc, String expr, String attrKey, boolean isDe) {
        return JexlUtils.selectAttr(doc, expr, attrKey, isDe);
    }

    /**
     * Escapes the regex metacharacters of str so that replaceAll matches it literally.
     */
    public static String regexEscaped(String str) {
        return JexlUtils.regexEscaped(str);
    }

    /**
     * GETs url over http, then loads the page into a hidden WebView so its scripts run, and
     * returns what js reports through window.local_obj.showSource(url, html). Blocks the calling
     * thread, so it must not be called on the main thread. Gives "" when the page cannot be
     * fetched or the WebView does not report within the time limit.
     */
    public String getOkhttpToHtmlOfWebViews(String url, List<Headers> headers, boolean isPC, String js, String charset) {
        String html = HttpUtils.getHtml(url, charset, headers, isPC);
        return getHtmlOfWebView(url, html, isPC, js);
    }

    /**
     * As getOkhttpToHtmlOfWebViews, with the page fetched by a form POST of data.
     */
    public String getOkhttpToHtmlOfWebViewsPost(String url, Map<String, String> data, List<Headers> headers, boolean isPC, String js, String charset) {
        String html = HttpUtils.postHtml(url, data, charset, headers, isPC);
        return getHtmlOfWebView(url, html, isPC, js);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected String getHtmlOfWebView(final String url, final String html, final boolean isPC, final String js) {
        if (html == null || "".equals(html) || activity == null) {
            return "";
        }
        final CountDownLatch latch = new CountDownLatch(1);
        final String[] result = {""};
        final WebView[] holder = new WebView[1];
        try {
            activity.runOnUiThread(() -> {
                try {
                    WebView webView = new WebView(activity);
                    holder[0] = webView;
                    webView.setVisibility(View.GONE);
                    ((ViewGroup) activity.getWindow().getDecorView()).addView(webView);
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setBlockNetworkImage(true);
                    if (isPC) {
                        settings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36");
                    }
                    webView.addJavascriptInterface(new Object() {
                        @JavascriptInterface
                        public void showSource(String pageUrl, String pageHtml) {
                            result[0] = pageHtml == null ? "" : pageHtml;
                            latch.countDown();
                        }
                    }, "local_obj");
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String pageUrl) {
                            super.onPageFinished(view, pageUrl);
                            // The page's own scripts have run; js reads the resulting document.
                            view.loadUrl(js);
                        }
                    });
                    webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", url);
                } catch (Exception e) {
                    e.printStackTrace();
                    latch.countDown();
                }
            });
            latch.await(WEB_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.runOnUiThread(() -> {
                WebView webView = holder[0];
                if (webView != null) {
                    if (webView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                    webView.destroy();
                }
            });
        }
        return result[0];
    }
}
