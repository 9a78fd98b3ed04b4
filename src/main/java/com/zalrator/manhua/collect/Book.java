/*
 * Scrapes a comic's detail page into a field map and a chapter list, driven by an XML rule
 * document passed in as a string. When the rule root's type is "novelcollect", the work is handed
 * to com.zalrator.novelcollect.Common and its dataMap is copied out. Otherwise the first <book>
 * rule is used to fetch the page and store its source in utils.mHtmlHashMap under the rule's
 * htmlName, and each field rule reads from that map by its own html attribute. parse calls
 * getChapters itself, and only clears the shared maps after that call returns.
 */
package com.zalrator.manhua.collect;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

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
import org.jsoup.select.Elements;

public class Book extends Common {
    private Activity activity;
    private ViewGroup viewGroup;
    private Context context;
    public boolean isToast = true;//是否显示提示
    public boolean isDebug = false;
    public boolean isLog = false;
    /**
     * Created by parse in the delegating branch and reused by getChapters, which only builds one
     * when none exists; because parse's finally empties its dataMap, a later getChapters finds no
     * comicName and runs common.parse("book") again.
     */
    private com.zalrator.novelcollect.Common common;

    private Document bookDocument;
    private Document xmlDocument;

    /**
     * Fetched source of the detail page, kept between calls; getChapters reuses it only while the
     * URL it gets equals the bookUrl entry in utils.mHtmlHashMap.
     */
    private String bookHtml;

    public String rootUrl;

    public Book(Activity activity, Utils utils) {
        this(activity, utils, false);
    }

    public Book(Activity activity, Utils utils, boolean isDebug) {
        super(activity, utils);
        this.activity = activity;
        context = activity.getApplicationContext();
        viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        // Replaces the shared Utils map that fetched page sources and the current book URL are
        // keyed in, so entries left by an earlier user of the same Utils are dropped.
        utils.mHtmlHashMap = new ArrayMap<>();
        this.isDebug = isDebug;
    }


    /**
     * 获取漫画详细信息，解析漫画页面，返回一个Map
     *
     * @param html xml规则配置文件
     * @param url  漫画详细页面的链接
     * @return 返回一个Map, map键值为“comicName”, "comicCover", "comicState", "comicAuthor",
     * "comicType", "comicIntro", "comicUpdate", "comicNewChapter" 和 "chapterList"
     */

    public Map<String, Object> parse(String html, String url) {
        // A null rule document gives an empty map rather than an exception.
        if (html == null) return new HashMap<>();
        try {
            xmlDocument = Jsoup.parse(html);
            String type = xmlDocument.select("bsComic").attr("type");
            // In this branch the detail page is fetched and parsed by the delegate, so none of the
            // local rule handling below runs.
            if (StringUtils.isNotEmpty(type) && type.equals("novelcollect")) {
                // The Common is built from the html of this call and kept for later calls.
                common = new com.zalrator.novelcollect.Common(activity, html);
                common.dataMap.put("bookUrl", url);
                common.parse("book");
                Map<String, Object> bookMap = new HashMap<>();
                bookMap.put("comicName", (String) common.dataMap.get("comicName"));
                bookMap.put("comicCover", (String) common.dataMap.get("comicCover"));
                bookMap.put("comicState", (String) common.dataMap.get("comicState"));
                bookMap.put("comicAuthor", (String) common.dataMap.get("comicAuthor"));
                bookMap.put("comicType", (String) common.dataMap.get("comicType"));
                bookMap.put("comicIntro", (String) common.dataMap.get("comicIntro"));
                bookMap.put("comicUpdate", (String) common.dataMap.get("comicUpdate"));
                bookMap.put("comicNewChapter", (String) common.dataMap.get("comicNewChapter"));
                bookMap.put("chapterList", (List<Map<String, String>>) common.dataMap.get("chapterList"));
                try {
                    if (isDebug) LogUtil.e("Book", bookMap.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bookMap;
            }
            // Recording the URL before getChapters runs lets that call see a matching bookUrl and
            // reuse bookHtml instead of fetching the page a second time.
            utils.mHtmlHashMap.put("bookUrl", url);
            // Only the first <book> element is used; with none, first() returns null and the
            // exception path returns an empty map.
            String data = xmlDocument.select("book").first().toString();//解析book位置的规则
            bookDocument = Jsoup.parse(data);
            rootUrl = getRootUrl(xmlDocument);
            bookHtml = getBookHtml(bookDocument, url);
            // An empty or failed fetch yields an empty map, with no partial fields.
            if (bookHtml == null || "".equals(bookHtml)) {
                return new HashMap<>();
            }
            // Must follow getBookHtml so the page source is already stored under its htmlName when
            // the rules are applied.
            parseHtml(bookDocument, rootUrl);
            String comicName = getBookContent(bookDocument, "comicName");
            String comicCover = getBookContent(bookDocument, "comicCover");
            String comicState = getBookContent(bookDocument, "comicState");
            String comicAuthor = getBookContent(bookDocument, "comicAuthor");
            String comicType = getBookContent(bookDocument, "comicType");
            String comicIntro = getBookContent(bookDocument, "comicIntro");
            String comicUpDate = getBookContent(bookDocument, "comicUpdate");
            String comicNewChapter = getBookContent(bookDocument, "comicNewChapter");
            // Re-parses the same rule string; since bookUrl already equals url, bookHtml is kept
            // and only the list rule is applied.
            List<Map<String, String>> maps = getChapters(html, url);
            comicName = comicName == null ? null : comicName.trim();
            comicCover = comicCover == null ? null : comicCover.trim();
            comicState = comicState == null ? null : comicState.trim();
            comicAuthor = comicAuthor == null ? null : comicAuthor.trim();
            comicType = comicType == null ? null : comicType.trim();
            comicIntro = comicIntro == null ? null : comicIntro.trim();
            comicUpDate = comicUpDate == null ? null : comicUpDate.trim();
            comicNewChapter = comicNewChapter == null ? null : comicNewChapter.trim();
            Map<String, Object> bookMap = new HashMap<>();
            bookMap.put("comicName", comicName);
            bookMap.put("comicCover", comicCover);
            bookMap.put("comicState", comicState);
            bookMap.put("comicAuthor", comicAuthor);
            bookMap.put("comicType", comicType);
            bookMap.put("comicIntro", comicIntro);
            bookMap.put("comicUpdate", comicUpDate);
            bookMap.put("comicNewChapter", comicNewChapter);
            bookMap.put("chapterList", maps);
            return bookMap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after every path, including the early returns, so the next call starts with no
            // cached page or URL; bookHtml itself is not cleared here.
            utils.htmlHashMaps.clear();
            utils.mHtmlHashMap.clear();
            if (common != null) common.dataMap.clear();
        }
        return new HashMap<>();
    }

    /**
     * 获取漫画章节列表，解析漫画详细页面，返回一个list<Map>,每个章节作为一个Map，map键值为"comicChapterName", "comicChapterUrl"
     *
     * @param html xml规则配置文件
     * @param url  漫画详细页面的链接
     * @return 返回一个list<Map>，每个章节的章节名称和链接组成的一个Map，map键值为"comicChapterName", "comicChapterUrl"
     */

    public List<Map<String, String>> getChapters(String html, String url) {
        if (html == null) return new ArrayList<>();
        try {
            xmlDocument = Jsoup.parse(html);
            String type = xmlDocument.select("bsComic").attr("type");
            if (StringUtils.isNotEmpty(type) && type.equals("novelcollect")) {
                // A Common left from parse is reused even if this call passes a different rule
                // string.
                if (common == null) common = new com.zalrator.novelcollect.Common(activity, html);
                common.dataMap.put("bookUrl", url);
                if (StringUtils.isEmpty((String) common.dataMap.get("comicName")))
                    common.parse("book");
                List<Map<String, String>> chapterList =
                        (List<Map<String, String>>) common.dataMap.get("chapterList");
                if (chapterList == null) chapterList = new ArrayList<>();
                // Logging needs both isLog and isDebug, and isLog starts false.
                if (isLog) {
                    try {
                        if (isDebug) LogUtil.e("chapters", chapterList.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return chapterList;
            }
            // For example, after parse has cleared the map, the stored bookUrl is null, so any
            // non-null url differs and bookHtml is dropped, forcing a fresh fetch below.
            if (!StringUtils.equals(url, utils.mHtmlHashMap.get("bookUrl"))) bookHtml = null;
            utils.mHtmlHashMap.put("bookUrl", url);
            String data = xmlDocument.select("book").first().toString();//解析book位置的规则
            bookDocument = Jsoup.parse(data);
            rootUrl = getRootUrl(xmlDocument);
            // Fetching and parseHtml happen together, so a reused bookHtml also skips parseHtml.
            if (bookHtml == null || "".equals(bookHtml)) {
                bookHtml = getBookHtml(bookDocument, url);
                parseHtml(bookDocument, rootUrl);
            }
            if (bookHtml == null || "".equals(bookHtml)) {
                Log.e("解析", "解析失败");
                return new ArrayList<>();
            }
            // The list rule's html attribute names which stored page source the chapters are read
            // from.
            String id = Utils.selectAttr(bookDocument, "list", "html", false);
            String chaptersHtml = utils.mHtmlHashMap.get(id);//章节列表所在页面的源码
            // getList splits that source into one fragment per chapter, and both the URL and the
            // name rules are applied to each fragment, so list order is kept.
            String[] chapterData = getList(bookDocument, "list", chaptersHtml);
            String chapterXml = bookDocument.select("list").first().toString();//解析list位置的规则
            Document chapterXmlDocument = Jsoup.parse(chapterXml);
            List<Map<String, String>> chapterList = new ArrayList<>();
            for (String chapterDatum : chapterData) {
                String chapterUrl = getComicAttr(chapterXmlDocument, "comicChapterUrl", chapterDatum);
                String chapterName = getComicAttr(chapterXmlDocument, "comicChapterName", chapterDatum);
                chapterUrl = chapterUrl == null ? null : chapterUrl.trim();
                chapterName = chapterName == null ? null : chapterName.trim();
                Map<String, String> map = new HashMap<>();
                map.put("comicChapterUrl", chapterUrl);
                map.put("comicChapterName", chapterName);
                chapterList.add(map);
            }
            return chapterList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    private String getBookHtml(Document bookDocument, String url) {
        try {
            // Rule attributes on <book>: isWeb picks a WebView load over a plain HTTP request,
            // isPC is passed on to either loader, htmlName is the key the source is stored under,
            // and charset goes to the HTTP request.
            boolean isGetHtml = Utils.selectAttr(bookDocument, "book", "isWeb", false).equals("true");
            boolean isLoadPicOfWebView = Utils.selectAttr(bookDocument, "book", "isPC", false).equals("true");
            String html = "";
            String id = Utils.selectAttr(bookDocument, "book", "htmlName", false);
            String BookCharset = Utils.selectAttr(bookDocument, "book", "charset", false);
            String js = getJs(bookDocument, "");
            // When the rule gives no script, the WebView is told to hand the page URL and full
            // outer HTML back through window.local_obj.showSource.
            js = js == null || "".equals(js) ? "javascript:window.local_obj.showSource(window.location.href,document.documentElement.outerHTML);" : js;
            HashMap<String, String> maps = new HashMap<>();
            try {
                // Request headers come from <item> children of <header class="book">; an item is
                // kept only when both name and value are non-empty, and a failure here leaves the
                // headers collected so far.
                Elements header = bookDocument.select("header.book > item");
                for (Element element : header) {
                    Document parse = Jsoup.parse((element == null) ? "" : element.toString());
                    String name = Utils.selectAttr(parse, "item", "name", false);
                    String value = Utils.selectAttr(parse, "item", "value", false);
                    if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(value)) {
                        maps.put(name, value);
                    }
                }
            } catch (Exception e) {
                // 请求头解析失败时忽略
            }

            if (isGetHtml) {
                // This local Utils shadows the shared one, so only the result of the WebView load
                // is stored in the shared map below.
                Utils utils = new Utils(activity);
                html = utils.getHtmlOfWebViews(url, isLoadPicOfWebView, js);
            } else {
                html = HttpUtils.getHtml(url, BookCharset, maps, isLoadPicOfWebView);
            }
            // Storing under htmlName is what lets getBookContent and getChapters find this page
            // through their rules' html attribute.
            utils.mHtmlHashMap.put(id, html);
            return html;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the page source named by the field rule's html attribute and applies that rule to
     * it; any exception gives null for that one field.
     */
    private String getBookContent(Document bookDocument, String name) {
        try {
            String id = Utils.selectAttr(bookDocument, name, "html", false);
            String content = utils.mHtmlHashMap.get(id);
            return getComicAttr(bookDocument, name, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
