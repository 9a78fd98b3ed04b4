/*
 * Runs an XML-like rule script, parsed with Jsoup, as a small scraping program whose steps read
 * and write one shared name-to-value map, dataMap. parse picks the root element by selector, and
 * child dispatches each child tag: java evaluates a JEXL expression, url fetches a page over HTTP
 * or through a WebView, content extracts fields with XPath, JSONPath or regex and joins them, and
 * list repeats its children once per extracted item or while a condition holds. Many attributes
 * may contain {$name$} placeholders, which parseToHtml fills from dataMap, so a step can only use
 * values stored by steps that ran before it in document order. Each list pass runs in a fresh
 * Common that starts with a copy of dataMap, writes shared keys back, and turns its new keys into
 * one row map. Errors are printed and swallowed at every level, so a failing step usually leaves
 * its output missing or null.
 */
package com.zalrator.novelcollect;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalrator.novelcollect.model.Headers;
import com.zalrator.novelcollect.utils.DesEdeUtil;
import com.zalrator.novelcollect.utils.HttpUtils;
import com.zalrator.novelcollect.utils.JexlUtils;
import com.zalrator.novelcollect.utils.JsonPathUtils;
import com.zalrator.novelcollect.utils.MatcherUtils;
import com.zalrator.novelcollect.utils.StringUtil;
import com.zalrator.novelcollect.utils.Utils;
import com.zalrator.novelcollect.utils.XpathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.jexl3.MapContext;
import org.apache.commons.jexl3.internal.Engine;
import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Each instance owns one dataMap; list rows create their own instances and exchange values with
 * the parent only through the copy-in and write-back loops in the list methods.
 */
public class Common {
    private static final String TAG = "novelcollect.Common";
    /**
     * When false, toast returns without showing anything.
     */
    public boolean isToast = true;
    public Activity activity;
    public Context context;
    /**
     * The window's decor view, taken once at construction.
     */
    public ViewGroup viewGroup;
    /**
     * Rule script text; parseXml re-parses it on every call, and each instance a list step creates
     * gets the list element's own markup here.
     */
    public String xml;
    /**
     * Shared variable store: every step reads its inputs here by name and writes its result under
     * its htmlName; dotted keys such as a list's htmlName.sub are ordinary flat keys.
     */
    public Map<String, Object> dataMap = new HashMap<>();
    /**
     * Instances created by a list step hold the list's htmlName here; top-level instances keep the
     * empty string.
     */
    public String listName = "";

    /**
     * Putting the activity into dataMap under the key activity lets a {$activity$} placeholder in
     * a java or while expression pass it into JEXL as a variable.
     */
    public Common(Activity activity, String xml, String listName) {
        this.activity = activity;
        this.context = activity;
        this.viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        this.xml = xml;
        this.listName = listName;
        dataMap.put("activity", activity);
    }

    /**
     * Same as the three-argument constructor with an empty listName.
     */
    public Common(Activity activity, String xml) {
        this(activity, xml, "");
    }

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
    }

    /**
     * Entry point: selects the rule fragment with parseXml, re-parses it, finds the first element
     * matching the same selector inside the body Jsoup adds, and runs its children. Any failure,
     * including no match (selectFirst then gives null), is printed and nothing runs.
     */
    public void parse(String selector) {
        try {
            Document document = Jsoup.parse(parseXml(selector));
            Element body = document.body();
            Element element = body.selectFirst(selector);
            String tagName = element.tagName();
            child(element, selector);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the steps under element in document order; tags other than java, url, content and list
     * are skipped. Order matters because a step can only read names stored by earlier steps.
     */
    public void child(Element element, String rootSelector) {
        try {
            // Appending a child combinator to the root selector picks elements directly under a
            // match of rootSelector; list passes call this with "list" so the list's own children
            // run.
            Elements children = element.select(rootSelector + "> *");
            for (Element child : children) {
                String tagName = child.tagName();
                switch (tagName) {
                    case "java":
                        java(child);
                        break;
                    case "url":
                        url(child);
                        break;
                    case "content":
                        content(child);
                        break;
                    case "list":
                        list(child);
                        break;
                }
            }
            children.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Evaluates the path attribute as a JEXL expression and stores the result under htmlName. Each
     * {$name$} in the path is rewritten to the bare name and bound to dataMap's value, e.g. path
     * {$a$} + 1 with a = 2 becomes a + 1 with a bound to 2, giving 3.
     */
    private void java(Element element) {
        try {
            Document document = Jsoup.parse(element.toString());
            String tagName = element.tagName();
            String htmlName = parseToHtml(Utils.selectAttr(document, tagName, "htmlName", false));
            String path = Utils.selectAttr(document, tagName, "path", true);
            String[] strings = parseHtmlNames(path);
            Map<String, Object> map = new HashMap<>();
            for (String string : strings) {
                path = path.replaceAll(regexEscaped("{$" + string + "$}"), string);
                map.put(string, dataMap.get(string));
            }
            // exe returns null on failure, so htmlName is then stored with a null value rather
            // than left absent.
            Object exe = exe(path, map);
            dataMap.put(htmlName, exe);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The type attribute picks how rows are made: xpath, jsonPath and matcher split a stored text
     * into items, while repeats on a condition. Any other type does nothing, and a missing type
     * makes the string switch throw, which is printed.
     */
    public void list(Element element) {
        try {
            Document document = Jsoup.parse(element.toString());
            String tagName = "list";
            String type = Utils.selectAttr(document, tagName, "type", false);
            String htmlName = parseToHtml(Utils.selectAttr(document, tagName, "htmlName", false));
            String path = Utils.selectAttr(document, tagName, "path", true);
            switch (type) {
                case "xpath":
                    listXpath(element);
                    break;
                case "jsonPath":
                    listJsonpath(element);
                    break;
                case "matcher":
                    listMatcher(element);
                    break;
                case "while":
                    listWhile(element);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the list's children once per XPath result in the text stored under the name given by
     * the html attribute, and stores the rows as a List of maps under htmlName.
     */
    private void listXpath(Element element) {
        try {
            Document document = Jsoup.parse(element.toString());
            String tagName = "list";
            String type = Utils.selectAttr(document, tagName, "type", false);
            String htmlName = parseToHtml(Utils.selectAttr(document, tagName, "htmlName", false));
            String arrName = Utils.selectAttr(document, tagName, "subName", false);
            // Without subName the current item goes under htmlName.sub, e.g. chapters.sub for
            // htmlName chapters.
            arrName = arrName == null || "".equals(arrName) ?htmlName + ".sub" : arrName;
            String field = Utils.selectAttr(document, tagName, "html", false);
            String path;

            switch (type) {
                case "xpath":
                    path = Utils.selectAttr(document, tagName, "path", true);
                    String content = (String) dataMap.get(field);
                    // Each returned string becomes one pass; if this call throws, the outer catch
                    // skips the whole list and htmlName stays unset.
                    String[] strings = XpathUtils.xpaths(content, path);
                    //生成subName对象
                    List<Map<String, Object>> list = new ArrayList<>();
                    try {
                        for (String s : strings) {
                            try {
                                // Written into the parent map before the copy below, so the row
                                // instance sees the current item.
                                dataMap.put(arrName, s);
                                // A fresh instance per item keeps row-only results apart; the list
                                // element's markup serves as its script.
                                Common t = new Common(activity, element.toString(), htmlName);
                                //赋值给新的dataMap
                                for (Map.Entry<?, ?> entry : dataMap.entrySet()) {
                                    // Copies every parent entry, including activity and the
                                    // current item, into the row's map.
                                    t.dataMap.put((String) entry.getKey(), entry.getValue());
                                }
                                //执行子节点
                                t.child(element, tagName);
                                //获取子节点的值
                                for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                                    // Keys the parent already had count as shared state: their row
                                    // values, even unchanged ones, overwrite the parent's and are
                                    // taken out of the row, so counters or flags updated in one
                                    // row carry into the next. Only a row value of null stays
                                    // behind.
                                    if (t.dataMap.get(entry.getKey()) != null) {
                                        dataMap.put(entry.getKey(), t.dataMap.get(entry.getKey()));
                                        t.dataMap.remove(entry.getKey());
                                    }
                                }
                                Map<String, Object> map = new HashMap<>();
                                for (Map.Entry<?, ?> entry : t.dataMap.entrySet()) {
                                    // What is left are keys first created in this row; every
                                    // occurrence of htmlName plus a dot is cut out, so
                                    // chapters.title becomes the row key title.
                                    map.put(((String) entry.getKey()).replace(htmlName + ".", ""), entry.getValue());
                                }
                                // A row whose children throw is not added, because the exception
                                // jumps past this line.
                                list.add(map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The per-item key is dropped so it does not reach later steps; when no items
                    // matched, an empty list is still stored.
                    dataMap.remove(arrName);
                    dataMap.put(htmlName, list);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same row loop as listXpath, but the items come from JsonPathUtils.jsonPaths over the stored
     * text.
     */
    private void listJsonpath(Element element) {
        try {
            Document document = Jsoup.parse(element.toString());
            String tagName = "list";
            String type = Utils.selectAttr(document, tagName, "type", false);
            String htmlName = parseToHtml(Utils.selectAttr(document, tagName, "htmlName", false));
            String arrName = Utils.selectAttr(document, tagName, "subName", false);
            arrName = arrName == null || "".equals(arrName) ? htmlName + ".sub" : arrName;
            String field = Utils.selectAttr(document, tagName, "html", false);
            String path;

            switch (type) {
                case "jsonPath":
                    path = Utils.selectAttr(document, tagName, "path", true);
                    String content = (String) dataMap.get(field);
                    String[] strings = JsonPathUtils.jsonPaths(content, path);
                    //生成subName对象
                    List<Map<String, Object>> list = new ArrayList<>();
                    try {
                        for (String s : strings) {
                            try {
                                dataMap.put(arrName, s);
                                Common t = new Common(activity, element.toString(), htmlName);
                                //赋值给新的dataMap
                                for (Map.Entry<?, ?> entry : dataMap.entrySet()) {
                                    t.dataMap.put((String) entry.getKey(), entry.getValue());
                                }
                                //执行子节点
                                t.child(element, tagName);
                                //获取子节点的值
                                for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                                    if (t.dataMap.get(entry.getKey()) != null) {
                                        dataMap.put(entry.getKey(), t.dataMap.get(entry.getKey()));
                                        t.dataMap.remove(entry.getKey());
                                    }
                                }
                                Map<String, Object> map = new HashMap<>();
                                for (Map.Entry<?, ?> entry : t.dataMap.entrySet()) {
                                    map.put(((String) entry.getKey()).replace(htmlName + ".", ""), entry.getValue());
                                }
                                list.add(map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dataMap.remove(arrName);
                    dataMap.put(htmlName, list);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same row loop as listXpath, with the items taken from the given capture group of the regex
     * in path, applied to the stored text.
     */
    private void listMatcher(Element element) {
        try {
            Document document = Jsoup.parse(element.toString());
            String tagName = "list";
            String type = Utils.selectAttr(document, tagName, "type", false);
            String htmlName = parseToHtml(Utils.selectAttr(document, tagName, "htmlName", false));
            String arrName = Utils.selectAttr(document, tagName, "subName", false);
            arrName = arrName == null || "".equals(arrName) ? htmlName + ".sub" : arrName;
            String field = Utils.selectAttr(document, tagName, "html", false);
            String path;

            switch (type) {
                case "matcher":
                    path = Utils.selectAttr(document, tagName, "path", true);
                    // group must parse as an int; a missing or non-numeric value throws here, and
                    // the outer catch leaves htmlName unset.
                    Integer group = Integer.parseInt(Utils.selectAttr(document, tagName, "group", false));
                    String content = (String) dataMap.get(field);
                    String[] strings = MatcherUtils.matchers(content, path, group);
                    //生成subName对象
                    List<Map<String, Object>> list = new ArrayList<>();
                    try {
                        for (String s : strings) {
                            try {
                                dataMap.put(arrName, s);
                                Common t = new Common(activity, element.toString(), htmlName);
                                //赋值给新的dataMap
                                for (Map.Entry<?, ?> entry : dataMap.entrySet()) {
                                    t.dataMap.put((String) entry.getKey(), entry.getValue());
                                }
                                //执行子节点
                                t.child(element, tagName);
                                //获取子节点的值
                                for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                                    if (t.dataMap.get(entry.getKey()) != null) {
                                        dataMap.put(entry.getKey(), t.dataMap.get(entry.getKey()));
                                        t.dataMap.remove(entry.getKey());
                                    }
                                }
                                Map<String, Object> map = new HashMap<>();
                                for (Map.Entry<?, ?> entry : t.dataMap.entrySet()) {
                                    map.put(((String) entry.getKey()).replace(htmlName + ".", ""), entry.getValue());
                                }
                                list.add(map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dataMap.remove(arrName);
                    dataMap.put(htmlName, list);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the list's children while the JEXL expression in path evaluates to true and stores
     * one row per pass under htmlName. During the loop the sub key holds the condition's current
     * value instead of an item.
     */
    private void listWhile(Element element) {
        try {
            Document document = Jsoup.parse(element.toString());
            String tagName = "list";
            String type = Utils.selectAttr(document, tagName, "type", false);
            String htmlName = parseToHtml(Utils.selectAttr(document, tagName, "htmlName", false));
            String arrName = Utils.selectAttr(document, tagName, "subName", false);
            arrName = arrName == null || "".equals(arrName)? htmlName + ".sub" : arrName;
            String field = Utils.selectAttr(document, tagName, "html", false);
            String path;

            switch (type) {
                case "while":
                    path = Utils.selectAttr(document, tagName, "path", true);
                    // Placeholder names are read once; after the first rewrite the path holds bare
                    // names, so later rewrites change nothing and only the bound values are
                    // refreshed.
                    String[] pathName = parseHtmlNames(path);
                    Map<String, Object> map1 = new HashMap<>();
                    for (String s : pathName) {
                        path = path.replaceAll(regexEscaped("{$" + s + "$}"), s);
                        map1.put(s, dataMap.get(s));
                    }
                    //生成subName对象
                    List<Map<String, Object>> list = new ArrayList<>();
                    // Evaluated once before the first pass, so a condition that starts false gives
                    // an empty list.
                    dataMap.put(arrName, exe(path, map1));
                    try {
                        // A null or non-Boolean result (exe gives null on error) makes this
                        // unboxing throw; the catch below ends the loop, and the rows gathered so
                        // far are still stored.
                        while ((Boolean) dataMap.get(arrName)) {
                            try {
                                Common t = new Common(activity, element.toString(), htmlName);
                                //赋值给新的dataMap
                                for (Map.Entry<?, ?> entry : dataMap.entrySet()) {
                                    t.dataMap.put((String) entry.getKey(), entry.getValue());
                                }
                                try {
                                    //执行子节点
                                    t.child(element, tagName);
                                    //获取子节点的值
                                    for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
                                        // Shared keys the children write, such as a page counter,
                                        // flow back here; the loop stops only once such an update
                                        // makes the condition false.
                                        if (t.dataMap.get(entry.getKey()) != null) {
                                            dataMap.put(entry.getKey(), t.dataMap.get(entry.getKey()));
                                            t.dataMap.remove(entry.getKey());
                                        }
                                    }
                                    Map<String, Object> map = new HashMap<>();
                                    for (Map.Entry<?, ?> entry : t.dataMap.entrySet()) {
                                        map.put(((String) entry.getKey()).replace(htmlName + ".", ""), entry.getValue());
                                    }
                                    list.add(map);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // re-evaluate the loop condition after every iteration
                            Map<String, Object> map = new HashMap<>();
                            for (String s : pathName) {
                                path = path.replaceAll(regexEscaped("{$" + s + "$}"), s);
                                map.put(s, dataMap.get(s));
                            }
                            // This value is what the next while check reads.
                            dataMap.put(arrName, exe(path, map));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dataMap.remove(arrName);
                    dataMap.put(htmlName, list);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a page and stores its text under htmlName. rtype post sends the data elements as a
     * form, postJson sends only the data element named data, and any other value does a GET; isWeb
     * sends post and GET through a WebView loader with the js script, otherwise HttpUtils is used.
     */
    public void url(Element element) {
        try {
            Document document = Jsoup.parse(element.toString());
            String tagName = element.tagName();
            String js = Utils.selectAttr(document, tagName, "js", true);
            // With no js attribute the default script passes the page URL and its full outerHTML
            // to window.local_obj.showSource.
            js = js == null
                || "".equals(js) ? "javascript:window.local_obj.showSource(window.location.href," +
                "document.documentElement.outerHTML);" : js;
            js = parseToHtml(js);
            // Only the exact text true turns isPC or isWeb on; any other value, or a missing
            // attribute, means false.
            boolean isPC = Utils.selectAttr(document, tagName, "isPC", false) != null &&
                Utils.selectAttr(document, tagName, "isPC", false).equals("true");
            boolean isWeb = Utils.selectAttr(document, tagName, "isWeb", false) != null &&
                Utils.selectAttr(document, tagName, "isWeb", false).equals("true");
            String rtype = Utils.selectAttr(document, tagName, "rtype", false);

            String url = Utils.selectAttr(document, tagName, "url", false);
            url = parseToHtml(url);
            String htmlName = parseToHtml(Utils.selectAttr(document, tagName, "htmlName", false));
            // The bm attribute is handed as the charset to every request helper below.
            String charSet = Utils.selectAttr(document, tagName, "bm", false);
            //获取header
            List<Headers> headers = new ArrayList<>();
            // Header names and values are used as written; unlike url and data, they get no
            // placeholder substitution.
            Elements headerElements = element.select("header");
            for (Element headerElement : headerElements) {
                headers.add(new Headers(headerElement.attr("name"), headerElement.attr("value")));
            }
            String data;
            // A missing rtype makes equals throw here, so nothing is fetched or stored.
            if (rtype.equals("post")) {
                Map<String, String> postDataObject = parsePostData(element, charSet);
                if (isWeb) {
                    data = new Utils(activity).getOkhttpToHtmlOfWebViewsPost(url, postDataObject, headers,
                        isPC, js, charSet);
                    dataMap.put(htmlName, data);
                } else {
                    data = HttpUtils.postHtml(url, postDataObject, charSet, headers, isPC);
                    dataMap.put(htmlName, data);
                }
            } else if (rtype.equals("postJson")) {
                Map<String, String> postDataObject = parsePostData(element, charSet);
                // Only the value of the data element named data is sent; other data entries are
                // not used, and with none the argument is null.
                data = HttpUtils.postJsonHtml(url, postDataObject.get("data"), charSet, headers, isPC);
                dataMap.put(htmlName, data);
            } else {
                if (isWeb) {
                    data = new Utils(activity).getOkhttpToHtmlOfWebViews(url, headers, isPC, js, charSet);
                    dataMap.put(htmlName, data);
                } else {
                    data = HttpUtils.getHtml(url, charSet, headers, isPC);
                    dataMap.put(htmlName, data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one string from a join template: each item extracts a value from a stored text, runs
     * its replace rules, and is put into the template in place of the item's htmlName. The
     * finished template gets placeholder substitution and is stored under the content's htmlName.
     */
    public void content(Element element) {
        try {
            Document document = Jsoup.parse(element.toString());
            String tagName = element.tagName();
            // Unlike in the other steps, this htmlName gets no placeholder substitution.
            String htmlName = Utils.selectAttr(document, tagName, "htmlName", false);
            Elements items = element.select("content > item");
            //获取join的值
            String path = Utils.selectAttr(document, "content > join", "path", true);
            for (Element child : items) {
                Document document1 = Jsoup.parse(child.toString());
                //key
                String itemHtmlName = Utils.selectAttr(document1, "item", "htmlName", false);
                //html
                String itemHtml = Utils.selectAttr(document1, "item", "html", false);
                // Any type other than xpath, jsonPath or matcher gives an empty string; a missing
                // type throws and stops the whole content step.
                String itemType = Utils.selectAttr(document1, "item", "type", false); // xpath jsonPath matcher
                String itemPath = Utils.selectAttr(document1, "item", "path", true);

                String str;
                switch (itemType) {
                    case "xpath":
                        str = XpathUtils.xpath((String) dataMap.get(itemHtml), itemPath);
                        // The extracted text also gets placeholder substitution, so a value
                        // containing {$name$} is filled from dataMap.
                        str = parseToHtml(str);
                        break;
                    case "jsonPath":
                        str = JsonPathUtils.jsonPath((String) dataMap.get(itemHtml), itemPath);
                        str = parseToHtml(str);
                        break;
                    case "matcher":
                        // As in listMatcher, group must parse as an int.
                        int group = Integer.parseInt(Utils.selectAttr(document1, "item", "group", false));
                        str = MatcherUtils.matcher((String) dataMap.get(itemHtml), itemPath, group);
                        str = parseToHtml(str);
                        break;
                    default:
                        str = "";
                        break;
                }
                //判断是否为null
                if (str == null) {
                    str = "";
                }
                //替换replace
                Elements replaces = child.select("replace");
                // Replace rules run in document order, each on the result of the one before.
                for (Element replace : replaces) {
                    Document document2 = Jsoup.parse(replace.toString());
                    Boolean isRegex = false;
                    String passiveIsde = Utils.selectAttr(document2, "replace", "passive-isde", false);
                    String activeIsde = Utils.selectAttr(document2, "replace", "active-isde", false);
                    String r = Utils.selectAttr(document2, "replace", "is-regex", false);
                    // is-regex must be exactly true for regex matching; otherwise passive is
                    // replaced as literal text.
                    if (StringUtils.isNotEmpty(r) && r.equals("true")) {
                        isRegex = true;
                    }

                    // passive-isde and active-isde count as true when missing or empty; only a
                    // value other than true gives false, and that flag is passed to selectAttr
                    // when reading passive and active.
                    Boolean isPassiveIsde = StringUtils.isEmpty(passiveIsde) || passiveIsde.equals("true") ? true :
                        false;
                    Boolean isActiveIsde = StringUtils.isEmpty(activeIsde) || activeIsde.equals("true") ? true :
                        false;

                    String passive = Utils.selectAttr(document2, "replace", "passive", isPassiveIsde);
                    passive = parseToHtml(passive);
                    String active = Utils.selectAttr(document2, "replace", "active", isActiveIsde);
                    active = parseToHtml(active);

                    if (isRegex) {
                        str = str.replaceAll(passive, active);
                    } else {
                        str = str.replace(passive, active);
                    }
                }
                // Every match of the pattern Utils.regexEscaped builds from the item's htmlName is
                // replaced; quoteReplacement keeps any $ or backslash in the value literal. E.g.
                // template T-1 with item name T and value Intro gives Intro-1.
                path = path.replaceAll(Utils.regexEscaped(itemHtmlName), Matcher.quoteReplacement(str));
            }
            // A final pass fills {$name$} placeholders written directly in the template.
            String newHtml = parseToHtml(path);
            dataMap.put(htmlName, newHtml);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits a dotted name into segments and, for each segment but the last that has no entry in
     * dataMap, puts an empty HashMap there; every segment is looked up in dataMap itself.
     */
    public void writeHtml(String htmlName, Object value) {
        try {
            // The dot is escaped because split takes a regex.
            String[] strings = htmlName.split("\\.");
            Map<String, Object> map = dataMap;

            for (int i = 0; i < strings.length; i++) {
                if (i + 1 < strings.length && map.get(strings[i]) == null) {
                    map.put(strings[i], new HashMap<String, Object>());
                }
            }

            // Joins the segments into expression text: for a.b.c this gives a.get("b").get("c").
            String content = "";
            for (String string : strings) {
                if ("".equals(content)) {
                    content += string;
                } else {
                    content += ".get(\"" + string + "\")";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Map<String, Object> writeHtml1(Map<String, Object> map, String str) {
        return map;
    }

    /**
     * Parses the whole rule script again on each call and returns what Utils.selectString gives
     * for the selector, or null if parsing or selection throws.
     */
    public String parseXml(String path) {
        try {
            Document document = Jsoup.parse(this.xml);
            String s = Utils.selectString(document, path);
            return s;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取html的name
     */
    public String[] parseHtmlNames(String html) {
        try {
            if (html == null) {
                // null input gives an empty array, so callers can loop without a check.
                return new String[0];
            }
            // The lazy group takes the text between {$ and $}, so {$a$}-{$b$} gives a and then b.
            String[] match = MatcherUtils.matchers(html, "\\{\\$(.+?)\\$\\}", 1);
            return match;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String[0];
    }

    /**
     * Replaces each {$name$} with the text of dataMap's value for name; names whose value is
     * missing or null are left as written. E.g. list_{$page$} with page = 3 gives list_3. A null
     * str comes back as null.
     */
    public String parseToHtml(String str) {
        try {
            String[] strings = parseHtmlNames(str);
            if (strings == null) {
                return str;
            }
            for (String key : strings) {
                Object raw = dataMap.get(key);
                if (raw == null) {
                    continue;
                }
                String value = raw.toString();
                //替换key为value
                str = str.replaceAll(Utils.regexEscaped("{$" + key + "$}"), Matcher.quoteReplacement(value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Collects every data element under element as a name-to-value map, with placeholders filled
     * in both; a repeated name keeps the last value.
     */
    public Map<String, String> parsePostData(Element element, String charSet) {
        try {
            Elements postDatas = element.select("data");
            Map<String, String> map = new HashMap<>();
            for (Element child : postDatas) {
                map.put(parseToHtml(child.attr("name")), parseToHtml(child.attr("value")));
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Evaluates code as a JEXL expression with a new engine on each call. The context binds the
     * helper utilities under their class names and some Java classes such as String, System and
     * Log; entries from map are set afterwards, so a map key with the same name replaces a
     * built-in. On any error the expression is logged under the tag jexlExpression and null is
     * returned.
     */
    public Object exe(String code, Map<String, Object> map) {
        try {
            JexlEngine engine = new Engine();
            JexlExpression expression = engine.createExpression(code);
            JexlContext context = new MapContext();
            context.set("JexlUtils", new JexlUtils());
            context.set("DesEdeUtil", new DesEdeUtil());
            context.set("HttpUtils", new HttpUtils());
            context.set("JsonPathUtils", new JsonPathUtils(activity));
            context.set("MatcherUtils", new MatcherUtils(activity));
            context.set("XpathUtils", new XpathUtils(activity));
            context.set("Long", Long.class);
            context.set("String", String.class);
            context.set("Integer", Integer.class);
            context.set("Float", Float.class);
            context.set("Double", Double.class);
            context.set("Collections", Collections.class);
            context.set("StringUtil", StringUtil.class);
            context.set("System", System.class);
            context.set("Log", Log.class);
            //版本判断
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //遍历map
                map.forEach(context::set);
            } else {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    context.set(entry.getKey(), entry.getValue());
                }
            }
            Object value = expression.evaluate(context);
            return value;
        } catch (Exception e) {
            Log.e("jexlExpression", code);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns literal text into a regex that matches it by putting a backslash before each
     * metacharacter. Backslash is handled first so the backslashes added later are not doubled.
     * E.g. {$a$} becomes \{\$a\$\}, which java and listWhile use to find placeholders.
     */
    public static String regexEscaped(String str) {
        return str.replaceAll("(\\\\)", "\\\\\\\\").replaceAll("(\\$)", "\\\\\\$")
            .replaceAll("(\\()", "\\\\(").replaceAll("(\\))", "\\\\)")
            .replaceAll("(\\*)", "\\\\*").replaceAll("(\\+)", "\\\\+")
            .replaceAll("(\\.)", "\\\\.").replaceAll("(\\[)", "\\\\[")
            .replaceAll("(\\])", "\\\\]").replaceAll("(\\?)", "\\\\?")
            .replaceAll("(\\|)", "\\\\|").replaceAll("(\\^)", "\\\\^")
            .replaceAll("(\\{)", "\\\\{").replaceAll("(\\})", "\\\\}");
    }

    /**
     * Shows a toast unless isToast is off or the activity is finishing. The toast is posted to the
     * UI thread, so callers may run on a worker thread, and errors inside it are only printed.
     */
    public void toast(String text, boolean isLong) {
        try {
            if (!isToast) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                try {
                    Toast.makeText(Common.this.context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
