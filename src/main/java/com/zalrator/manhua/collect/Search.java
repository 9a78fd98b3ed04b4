/*
 * Runs a keyword search against a source described by an XML-like rule document and returns the
 * hits as a map from position (0, 1, 2, …) to a map of six comic fields: name, cover, state,
 * author, url and newest chapter. A source whose bsComic type is "novelcollect" is handed to the
 * novelcollect module, whose results are only copied over. Any other source goes through
 * getSearchHtml, which fetches the results page and caches it in utils.mHtmlHashMap. parse then
 * reads the item list from that cache with the inherited Common helpers and clears the shared
 * caches when it is done.
 */
package com.zalrator.manhua.collect;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.zalrator.manhua.collect.utils.HttpUtils;
import com.zalrator.manhua.collect.utils.LogUtil;
import com.zalrator.manhua.collect.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class Search extends Common {
    public boolean isToast = true;
    public boolean isDebug = false;
    /**
     * Filled by parse from super.getRootUrl and passed to super.parseHtml; only set on the
     * non-plugin path.
     */
    public String rootUrl;
    /**
     * The first <search> element, parsed again on its own. getSearchHtml reads all its settings
     * from here, so parse must assign it before calling getSearchHtml.
     */
    public Document searchDocument;
    private Context context;

    private ViewGroup viewGroup;
    private Activity activity;
    /**
     * Holds the page fetched by the previous parse call. getSearchHtml passes this older value to
     * getJs before the new fetch replaces it.
     */
    private String searchHtml;

    public Search(Activity activity, Utils utils) {
        this(activity, utils, false);
    }

    /**
     * The decor view comes from the activity's window, so the activity must already have one when
     * this runs.
     */
    public Search(Activity activity, Utils utils, boolean isDebug) {
        super(activity, utils);
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        this.isDebug = isDebug;
    }

    /**
     * 搜索解析
     */
    public Map<Integer, Map<String, String>> parse(String html, String keyWord) {
        // The whole parse is wrapped in this try, so any failure ends in the catch at the bottom
        // and returns an empty map, the same result as a search with no hits.
        try {
            Document document = Jsoup.parse(html);
            String pluginType = document.select("bsComic").attr("type");
            // The plugin path is taken only when the bsComic element's type attribute is exactly
            // "novelcollect"; every other value, or no attribute, uses the rule-based path below.
            if (StringUtils.isNotEmpty(pluginType) && pluginType.equals("novelcollect")) {
                //模块解析
                com.zalrator.novelcollect.Common common = new com.zalrator.novelcollect.Common(activity, html);
                // The keyword has to be in dataMap before parse("search") runs, because that
                // module reads its inputs from this shared map.
                common.dataMap.put("keyword", keyWord);
                common.parse("search");


                // The cast is unchecked. A missing "searchList" is turned into an empty list, so
                // the plugin path returns an empty map instead of failing.
                List<Map<String, String>> menuList = (List<Map<String, String>>) common.dataMap.get("searchList");
                if (menuList == null) {
                    menuList = new ArrayList<>();
                }


                Map<String, String> map_listdat;
                Map<Integer, Map<String, String>> hashMap = new HashMap<>();
                for (int i = 0; i < menuList.size(); i++) {
                    map_listdat = menuList.get(i);
                    Map<String, String> subMap = new HashMap<>();
                    String comicName = map_listdat.get("comicName");
                    String comicCover = map_listdat.get("comicCover");
                    String comicState = map_listdat.get("comicState");
                    String comicAuthor = map_listdat.get("comicAuthor");
                    String comicUrl = map_listdat.get("comicUrl");
                    String comicNewChapter = map_listdat.get("comicNewChapter");


                    subMap.put("comicName", comicName);
                    subMap.put("comicCover", comicCover);
                    subMap.put("comicState", comicState);
                    subMap.put("comicAuthor", comicAuthor);
                    subMap.put("comicUrl", comicUrl);
                    subMap.put("comicNewChapter", comicNewChapter);


                    // Keys follow list order from 0, so the caller can walk the results by index.
                    hashMap.put(i, subMap);
                }
                try {
                    if (this.isDebug) {
                        // Backslashes are removed only from the logged text; the returned maps
                        // keep their values unchanged.
                        LogUtil.e("Search", hashMap.toString().replace("\\", ""));
                    }

                } catch (Exception k) {
                    k.printStackTrace();
                }
                // dataMap is cleared once its values have been copied into hashMap, so nothing
                // from this search stays in the module.
                common.dataMap.clear();
                return hashMap;
            } else {
                this.rootUrl = super.getRootUrl(document);
                // If the rule has no <search> element, first() returns null and the call throws;
                // the outer catch then returns an empty map.
                this.searchDocument = Jsoup.parse(document.select("search").first().toString());
                searchHtml = getSearchHtml(keyWord);
                // A failed fetch makes getSearchHtml return "", so this check also covers network
                // and rule errors.
                if (searchHtml == null || "".equals(searchHtml)) {
                    Log.e("搜索", "解析失败");
                    return new HashMap<>();
                }
            }
            // Runs the inherited page setup with the search rule and root URL before the list is
            // read from the cached page.
            super.parseHtml(searchDocument, rootUrl);

            String htmlName = Utils.selectAttr(searchDocument, "list", "html", false);
            // The page is looked up by the <list> element's html attribute, while getSearchHtml
            // stored it under the searchUrl htmlName. The two names must match, or html2 is null.
            String html2 = (String) utils.mHtmlHashMap.get(htmlName);
            // getList returns one string per result item; null means no item was found, and that
            // is returned as an empty map.
            String[] pathArray2 = getList(this.searchDocument, "list", html2);
            if (pathArray2 == null) {
                return new HashMap<>();
            }
            // The field rules come from the first <list> element of the whole rule document, not
            // from inside <search>.
            Document listDocument = Jsoup.parse(document.select("list").first().toString());
            Map<Integer, Map<String, String>> hashMap2 = new HashMap<>();
            int i2 = 0;
            int arrayLength = pathArray2.length;
            for (int i3 = 0; i3 < arrayLength; i3++) {
                String item = pathArray2[i3];

                String comicName = super.getComicAttr(listDocument, "comicName", item);
                String comicCover = super.getComicAttr(listDocument, "comicCover", item);
                String comicState = super.getComicAttr(listDocument, "comicState", item);
                String comicAuthor = super.getComicAttr(listDocument, "comicAuthor", item);
                String comicUrl = super.getComicAttr(listDocument, "comicUrl", item);
                String comicNewChapter = super.getComicAttr(listDocument, "comicNewChapter", item);


                // Each non-null field is trimmed and a null one stays null, so entries in the
                // result maps can hold null values.
                if (comicName == null) {
                    comicName = null;
                } else {
                    comicName = comicName.trim();
                }
                if (comicCover == null) {
                    comicCover = null;
                } else {
                    comicCover = comicCover.trim();
                }
                if (comicState == null) {
                    comicState = null;
                } else {
                    comicState = comicState.trim();
                }
                if (comicNewChapter == null) {
                    comicNewChapter = null;
                } else {
                    comicNewChapter = comicNewChapter.trim();
                }
                if (comicAuthor == null) {
                    comicAuthor = null;
                } else {
                    comicAuthor = comicAuthor.trim();
                }
                if (comicUrl == null) {
                    comicUrl = null;
                } else {
                    comicUrl = comicUrl.trim();
                }


                HashMap<String, String> setMap = new HashMap<>();
                setMap.put("comicName", comicName);
                setMap.put("comicCover", comicCover);
                setMap.put("comicState", comicState);
                setMap.put("comicNewChapter", comicNewChapter);

                setMap.put("comicAuthor", comicAuthor);
                setMap.put("comicUrl", comicUrl);
                // i2 goes up once for every item, so keys run 0..n-1 in the order getList returned
                // them.
                hashMap2.put(i2, setMap);
                i2++;

            }
            try {
                if (this.isDebug) {
                    LogUtil.e("Search", hashMap2.toString().replace("\\", ""));
                }
            } catch (Exception k) {
                k.printStackTrace();
            }

            // Both shared page caches are cleared once the results are built, which drops the page
            // getSearchHtml stored. Anything else that reads these caches after a search finds
            // them empty.
            utils.mHtmlHashMap.clear();
            utils.htmlHashMaps.clear();

            return hashMap2;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    /**
     * 通过关键字获得html
     */
    private String getSearchHtml(String keyWord) {
        // Returns "" when parse has not set the search rule yet; parse treats that as a failed
        // search.
        if (this.searchDocument == null) {
            return "";
        }
        try {
            Document searchUrlDocument = Jsoup.parse(this.searchDocument.select("searchUrl").first().toString());

            // Each flag is true only when the attribute text is exactly "true"; "TRUE" or a
            // missing attribute gives false.
            boolean isUseWebCollect = Utils.selectAttr(searchUrlDocument, "searchUrl", "isWeb", false).equals("true");
            boolean isPC = Utils.selectAttr(searchUrlDocument, "searchUrl", "isPC", false).equals("true");
            String htmlName = Utils.selectAttr(searchUrlDocument, "searchUrl", "htmlName", false);
            String url = Utils.selectAttr(searchUrlDocument, "searchUrl", "url", true);
            String keyWordllNode = Utils.selectAttr(searchUrlDocument, "searchUrl", "urlKey", true);
            String charset = Utils.selectAttr(searchUrlDocument, "searchUrl", "charset", false);
            String method = Utils.selectAttr(searchUrlDocument, "searchUrl", "http", false);
            String js = getJs(searchUrlDocument, this.searchHtml);

            // With no script in the rule, a default one is used that hands the current URL and the
            // full page HTML back through the page's local_obj bridge.
            if (js == null || "".equals(js)) {
                js = "javascript:window.local_obj.showSource(window.location.href,document.documentElement.outerHTML);";
            }
            HashMap<String, String> hashMap = new HashMap<>();
            try {
                // Every item under a <header class="search"> element adds a request header. Items
                // with an empty name or value are skipped, and a repeated name keeps its last
                // value.
                for (Element header : this.searchDocument.select("header.search > item")) {
                    String headerName = Utils.selectAttr(Jsoup.parse(header == null ? "" : header.toString()), "item", "name", false);
                    String headerValue = Utils.selectAttr(Jsoup.parse(header == null ? "" : header.toString()), "item", "value", false);
                    if (!StringUtils.isEmpty(headerName) && !StringUtils.isEmpty(headerValue)) {
                        hashMap.put(headerName, headerValue);
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            String url2 = url.replaceAll(Utils.regexEscaped(keyWordllNode), Utils.enUrlCode(keyWord, charset));
            String resultHtml2;
            // Only the exact lowercase value "get" sends a GET; "GET", an empty value or anything
            // else sends a POST. The isWeb WebView route is used only for GET.
            if ("get".equals(method)) {
                if (isUseWebCollect) {
                    resultHtml2 = new Utils(this.activity).getHtmlOfWebViews(url2, isPC, js);
                } else {
                    resultHtml2 = HttpUtils.getHtml(url2, charset, hashMap, isPC);
                }
            } else {
                // The POST body fields come from postData, built from the rule, the placeholder
                // and the encoded keyword. The collected headers are sent as request headers.
                resultHtml2 = HttpUtils.postHtml(url2, postData(searchUrlDocument, keyWordllNode, Utils.enUrlCode(keyWord, charset)), charset, hashMap, isPC);

            }
            // The page is cached under htmlName so that parse can find it through the list rule's
            // html attribute.
            utils.mHtmlHashMap.put(htmlName, resultHtml2);
            return resultHtml2;
        } catch (Exception e4) {
            e4.printStackTrace();
            return "";
        }
    }

}
