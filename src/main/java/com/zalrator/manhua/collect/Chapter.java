/*
 * Scrapes one comic chapter page into a map of names, neighbouring chapter links, the chapter and
 * comic URLs and an ordered list of image URLs, guided by an XML rule document given as a string.
 * Rule roots of type "novelcollect" are handled by a fresh com.zalrator.novelcollect.Common per
 * call, whose "images" entries are flattened into plain strings. Otherwise the first <chapter>
 * rule fetches the page into utils.mHtmlHashMap under its htmlName, getImages and the field rules
 * read that source back by their html attribute, and parse's finally clears the shared maps after
 * every call.
 */
package com.zalrator.manhua.collect;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import com.zalrator.manhua.collect.utils.HttpUtils;
import com.zalrator.manhua.collect.utils.JsonPathUtils;
import com.zalrator.manhua.collect.utils.LogUtil;
import com.zalrator.manhua.collect.utils.MatcherUtils;
import com.zalrator.manhua.collect.utils.Utils;
import com.zalrator.manhua.collect.utils.XpathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Chapter extends Common {
    private Activity activity;
    private ViewGroup viewGroup;
    private Context context;
    public boolean isToast = true;//是否显示提示
    public boolean isDebug = false;

    /**
     * Holds only the first <chapter> element of the rule document, re-parsed on its own, so rule
     * lookups below see just the chapter rules.
     */
    private Document chapterDocument;
    private Document xmlDocument;

    private String chapterHtml;

    public String rootUrl;

    public Chapter(Activity activity, Utils utils) {
        this(activity, utils, false);
    }

    public Chapter(Activity activity, Utils utils, boolean isDebug) {
        super(activity, utils);
        this.activity = activity;
        context = activity.getApplicationContext();
        viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        // Replaces the shared Utils map that page sources and the chapter URL are keyed in,
        // dropping any entries left by an earlier user of the same Utils.
        utils.mHtmlHashMap = new ArrayMap<>();
        this.isDebug = isDebug;
    }


    /**
     * 获取漫画某一章节的所有图片，解析该章节页面，返回一个Map
     *
     * @param html       xml规则配置文件
     * @param chapterUrl 漫画某一章节的链接
     * @return 返回一个Map, 键值为"comicChapterName", "comicName", "comicChapterLastUrl",
     * "comicChapterNextUrl", "comicChapterUrl", "comicUrl" 和 "image"
     */

    public Map<String, Object> parse(String html, String chapterUrl) {
        try {
            xmlDocument = Jsoup.parse(html);
            String type = xmlDocument.select("bsComic").attr("type");
            if (StringUtils.isNotEmpty(type) && type.equals("novelcollect")) {
                // Unlike Book, the delegate is created fresh for each call and not kept.
                com.zalrator.novelcollect.Common common = new com.zalrator.novelcollect.Common(activity, html);
                common.dataMap.put("chapterUrl", chapterUrl);
                common.parse("chapter");
                List<Map<String, String>> images = (List<Map<String, String>>) common.dataMap.get("images");
                if (images == null) images = new ArrayList<>();
                List<String> list = new ArrayList<>();
                // Each entry is a map and only its "image" value is kept, in the delegate's order.
                for (int i = 0; i < images.size(); i++) {
                    list.add(images.get(i).get("image"));
                }
                // A chapter with no images counts as a failure and returns an empty map, even if
                // the other fields were found.
                if (list.size() == 0) {
                    Log.e("Chapter", "解析图片失败");
                    return new ArrayMap<>();
                }
                Map<String, Object> chapterMap = new ArrayMap<>();
                chapterMap.put("comicChapterName", (String) common.dataMap.get("comicChapterName"));
                chapterMap.put("comicName", (String) common.dataMap.get("comicName"));
                chapterMap.put("comicChapterLastUrl", (String) common.dataMap.get("comicChapterLastUrl"));
                chapterMap.put("comicChapterNextUrl", (String) common.dataMap.get("comicChapterNextUrl"));
                chapterMap.put("comicChapterUrl", (String) common.dataMap.get("comicChapterUrl"));
                chapterMap.put("comicUrl", (String) common.dataMap.get("comicUrl"));
                chapterMap.put("image", list);
                try {
                    if (isDebug) LogUtil.e("Chapter", chapterMap.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared here because this branch returns before the finally, which only clears
                // utils' maps.
                common.dataMap.clear();
                return chapterMap;
            }
            utils.mHtmlHashMap.put("chapterUrl", chapterUrl);
            // Only the first <chapter> element is used; with none, first() returns null and the
            // exception path returns an empty map.
            String data = xmlDocument.select("chapter").first().toString();//解析chapter位置的规则
            chapterDocument = Jsoup.parse(data);
            rootUrl = getRootUrl(xmlDocument);
            chapterHtml = getChapterHtml(chapterDocument, chapterUrl);
            if (chapterHtml == null || "".equals(chapterHtml)) {
                Log.e("Chapter", "加载失败，请重试！");
                return new ArrayMap<>();
            }
            // Must follow getChapterHtml so the fetched source is already stored under its
            // htmlName when the rules are applied.
            parseHtml(chapterDocument, rootUrl);
            String[] imageData = getImages(chapterDocument);
            // When getImages returns null, Arrays.asList throws and the outer catch turns that
            // into an empty map.
            List<String> list = new ArrayList<>(Arrays.asList(imageData));
            if (list.size() == 0) {
                Log.e("Chapter", "解析图片失败");
                return new ArrayMap<>();
            }
            String comicChapterName = getChapterContent(chapterDocument, "comicChapterName");
            String comicName = getChapterContent(chapterDocument, "comicName");
            String comicChapterLastUrl = getChapterContent(chapterDocument, "comicChapterLastUrl");
            String comicChapterNextUrl = getChapterContent(chapterDocument, "comicChapterNextUrl");
            Log.i("comicChapterLastUrl", comicChapterLastUrl + "  ");
            Log.i("comicChapterNextUrl", " " + comicChapterNextUrl + "  ");
            try {
                // The previous-chapter link is kept only when the regex text of its <not> child
                // finds a match in it, otherwise it becomes null; for example a pattern "\.html"
                // keeps ".../12.html" and drops "javascript:void(0)".
                Pattern pattern =
                        Pattern.compile(Utils.selectText(chapterDocument, "comicChapterLastUrl > not", true));
                Matcher matcher = pattern.matcher(comicChapterLastUrl);
                comicChapterLastUrl = matcher.find() ? comicChapterLastUrl : null;
                pattern = Pattern.compile(Utils.selectText(chapterDocument, "comicChapterNextUrl > not", true));
                matcher = pattern.matcher(comicChapterNextUrl);
                comicChapterNextUrl = matcher.find() ? comicChapterNextUrl : null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (comicChapterLastUrl == null && comicChapterNextUrl == null) {
                try {
                    Pattern pattern =
                            Pattern.compile(Utils.selectText(chapterDocument, "comicChapterLastUrl > not", true));
                    Matcher matcher = pattern.matcher(comicChapterLastUrl);
                    comicChapterLastUrl = matcher.find() ? comicChapterLastUrl : null;
                    pattern = Pattern.compile(Utils.selectText(chapterDocument, "comicChapterNextUrl > not", true));
                    matcher = pattern.matcher(comicChapterNextUrl);
                    comicChapterNextUrl = matcher.find() ? comicChapterNextUrl : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The comic URL is read after the link filtering and is not matched against any
            // pattern.
            String comicUrl = getChapterContent(chapterDocument, "comicUrl");
            comicChapterLastUrl = comicChapterLastUrl == null ? null : comicChapterLastUrl.trim();
            comicChapterNextUrl = comicChapterNextUrl == null ? null : comicChapterNextUrl.trim();
            comicName = comicName == null ? null : comicName.trim();
            comicChapterName = comicChapterName == null ? null : comicChapterName.trim();
            // The returned chapter URL is the trimmed input, not a value scraped from the page.
            chapterUrl = chapterUrl == null ? null : chapterUrl.trim();
            comicUrl = comicUrl == null ? null : comicUrl.trim();
            Map<String, Object> chapterMap = new ArrayMap<>();
            chapterMap.put("comicChapterName", comicChapterName);
            chapterMap.put("comicName", comicName);
            chapterMap.put("comicChapterLastUrl", comicChapterLastUrl);
            chapterMap.put("comicChapterNextUrl", comicChapterNextUrl);
            chapterMap.put("comicChapterUrl", chapterUrl);
            chapterMap.put("comicUrl", comicUrl);
            chapterMap.put("image", list);
            try {
                Log.i("Chapter", chapterMap.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return chapterMap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path of the non-delegating branch, so no fetched source or chapter URL
            // survives into the next call.
            utils.htmlHashMaps.clear();
            utils.mHtmlHashMap.clear();
        }

        return new ArrayMap<>();
    }

    /**
     * 获取漫画某一章节的所有图片，解析该章节页面，返回一组图片链接数组
     *
     * @param chapterXmlDocument 解析漫画某一章节页面生成的document，其中包含xml规则信息
     * @return 返回一个String类型的数组，包含漫画某一章节的所有图片链接
     */

    public String[] getImages(Document chapterXmlDocument) {
        try {
            // The images rule's html attribute names which stored page source holds the images; a
            // missing or empty source returns null.
            String id = Utils.selectAttr(chapterXmlDocument, "body > * > images", "html", false);
            String chaptersHtml = utils.mHtmlHashMap.get(id);//图片所在页面的源码
            if (chaptersHtml == null || "".equals(chaptersHtml)) {
                Log.e("解析", "解析失败");
                return null;
            }
            String images = chapterXmlDocument.select("body > * > images").first().toString();//解析图片位置的规则
            Document select = Jsoup.parse(images);
            // The attribute paixu set to "true" keeps the extracted order; any other value
            // reverses it below.
            boolean isOrder = Utils.selectAttr(select, "images", "paixu", false).equals("true");
            // Extraction runs on the region cut from the page by the <region> rule, not on the
            // whole source.
            String imageRegionRules = getRegionHtml(select, "region", chaptersHtml);
            if ("".equals(imageRegionRules) || imageRegionRules == null) {
                Log.e("解析", "解析失败");
                return null;
            }
            // The rule type picks the extractor: JSONPath, XPath, or regex with the capture group
            // number taken from the group attribute.
            String imageRules = Utils.selectAttr(select, "rule", "type", false);
            String imageRule = Utils.selectText(select, "rule", true);
            if (!"".equals(imageRules) && imageRules != null) {
                String[] imageData = null;
                switch (imageRules) {
                    case "jsonPath":
                        imageData = JsonPathUtils.jsonPaths(imageRegionRules, imageRule);
                        break;
                    case "xpath":
                        imageData = XpathUtils.xpaths(imageRegionRules, imageRule);
                        break;
                    case "matcher":
                        String group = Utils.selectAttr(select, "rule", "group", false);
                        // A regex rule without a group attribute returns null, and a non-numeric
                        // group makes parseInt throw, which also ends in null.
                        if ("".equals(group) || group == null) {
                            return null;
                        }
                        imageData = MatcherUtils.matchers(imageRegionRules, imageRule, Integer.parseInt(group));
                        break;
                }
                // getContent supplies the other values the join template may use; each raw image
                // value is put in that map under the join name before getJoin builds the final
                // URL.
                HashMap<String, String> map = getContent(select, "images", chaptersHtml);
                String name = Utils.selectAttr(select, "join", "name", false);
                // The same map is reused across images, so each pass overwrites only the join-name
                // entry.
                for (int i = 0; i < imageData.length; i++) {
                    map.put(name, imageData[i]);
                    imageData[i] = getJoin(select, "join", map);
                }
                if (!isOrder) {
                    if (imageData == null) return null;
                    String[] images1 = new String[imageData.length];
                    // Reverses into a new array: with three images, i=1 puts imageData[0] at index
                    // 2 and i=3 puts imageData[2] at index 0.
                    for (int i = 1; i <= imageData.length; i++) {
                        images1[imageData.length - i] = imageData[i - 1];
                    }
                    imageData = images1;
                }
                return imageData;
            } else {
                Log.e("解析", "解析失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up the page source named by the field rule's html attribute and applies that rule to
     * it; any exception gives null for that one field.
     */
    private String getChapterContent(Document chapterDocument, String name) {
        try {
            String id = Utils.selectAttr(chapterDocument, name, "html", false);
            String content = utils.mHtmlHashMap.get(id);
            return getComicAttr(chapterDocument, name, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getChapterHtml(Document chapterDocument, String url) {
        try {
            // Rule attributes on <chapter>: isWeb picks a WebView load over a plain HTTP request,
            // isPC is passed on to either loader, htmlName is the key the source is stored under,
            // and charset goes to the HTTP request.
            boolean isGetHtml = Utils.selectAttr(chapterDocument, "chapter", "isWeb", false).equals("true");
            boolean isLoadPicOfWebView = Utils.selectAttr(chapterDocument, "chapter", "isPC", false).equals("true");
            String html = "";
            String id = Utils.selectAttr(chapterDocument, "chapter", "htmlName", false);
            String chapterCharset = Utils.selectAttr(chapterDocument, "chapter", "charset", false);
            String js = getJs(chapterDocument, "");
            // When the rule gives no script, the WebView is told to hand the page URL and full
            // outer HTML back through window.local_obj.showSource.
            js = js == null || "".equals(js) ? "javascript:window.local_obj.showSource(window.location.href,document.documentElement.outerHTML);" : js;
            HashMap<String, String> maps = new HashMap<>();
            try {
                // Request headers are read from <item> children of <header class="search">; an
                // item is kept only when both name and value are non-empty, and a failure here
                // leaves the headers collected so far.
                Elements header = chapterDocument.select("header.search > item");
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
                html = HttpUtils.getHtml(url, chapterCharset, maps, isLoadPicOfWebView);
            }
            // Storing under htmlName is what lets getImages and getChapterContent find this page
            // through their rules' html attribute.
            utils.mHtmlHashMap.put(id, html);
            return html;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
