package com.zalrator.manhua.collect.utils;

import android.app.Activity;
import android.util.Base64;

import androidx.collection.ArrayMap;

import com.zalrator.novelcollect.utils.JexlUtils;

import org.jsoup.nodes.Document;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Rule helpers of the comic engine. The WebView fetchers are the novelcollect engine's; the pages
 * a rule fetches are kept by name in mHtmlHashMap while one parse runs.
 */
public class Utils extends com.zalrator.novelcollect.utils.Utils {

    /**
     * Fetched pages by the htmlName their rule gives them.
     */
    public Map<String, String> mHtmlHashMap = new ArrayMap<>();

    /**
     * Further pages kept during one parse; emptied with mHtmlHashMap.
     */
    public Map<String, String> htmlHashMaps = new HashMap<>();

    public Utils(Activity activity) {
        super(activity);
    }

    /**
     * The value of attribute attr on the first element that cssQuery selects and that has it, or
     * "" when there is none. With isDe the value is a Base64 rule value and is decoded.
     */
    public static String selectAttr(Document document, String cssQuery, String attr, boolean isDe) {
        String value = document.select(cssQuery).attr(attr);
        return isDe ? deBase64(value) : value;
    }

    /**
     * The trimmed text of the first element that cssQuery selects, or "". With isDe the text is a
     * Base64 rule value and is decoded.
     */
    public static String selectText(Document document, String cssQuery, boolean isDe) {
        return JexlUtils.selectText(document, cssQuery, isDe);
    }

    /**
     * Base64 to UTF-8 text; "" when the value is not Base64.
     */
    public static String deBase64(String value) {
        try {
            return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * value URL-encoded in charset enc; value itself when enc is unknown.
     */
    public static String enUrlCode(String value, String enc) {
        return JexlUtils.enUrlCode(value, enc);
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd".
     */
    public static String getDateTimeFromMillisecond(long millis) {
        return JexlUtils.getDateTimeFromMillisecond(String.valueOf(millis));
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTimeFromMilliseconds(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /**
     * The page at url after its scripts ran in a hidden WebView, as js reports it. Blocks the
     * calling thread.
     */
    public String getHtmlOfWebViews(String url, boolean isPC, String js) {
        return getOkhttpToHtmlOfWebViews(url, new ArrayList<>(), isPC, js, "utf-8");
    }

    /**
     * Runs js over the page html in a hidden WebView and gives what js reports. Blocks the calling
     * thread.
     */
    public String getJsOfWebViews(String html, String charset, boolean isPC, String js) {
        return getHtmlOfWebView(null, html, isPC, js);
    }
}
