/*
 * Interprets a site-rule XML document, parsed with Jsoup, to fetch and scrape comic pages.
 * parseHtml walks the rule's html-class steps in document order and hands each one to getUrl,
 * getSubContent or getJsHtml. Each step stores its resulting page under a name in
 * utils.mHtmlHashMap, so later steps and extractions can look it up by that name. Extraction is a
 * fixed pipeline: getRegionHtml narrows a page, getContent pulls named values with xpath, jsonPath
 * or regex items, getReplace rewrites them, getJoin fills a template with them, and runTime
 * formats time(...) markers. Static getters read bsComic attributes such as version and rootUrl,
 * returning null or 0 when reading fails.
 */
package com.zalrator.manhua.collect;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import com.zalrator.manhua.collect.utils.HttpUtils;
import com.zalrator.manhua.collect.utils.JsonPathUtils;
import com.zalrator.manhua.collect.utils.MatcherUtils;
import com.zalrator.manhua.collect.utils.Utils;
import com.zalrator.manhua.collect.utils.XpathUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 漫站xml的解析公共方法接口
 */
public class Common {

	/**
	 * Kept together with the application context and the window's decor view; none of the three is
	 * read again by the methods in this class.
	 */
	private Activity activity;
	private ViewGroup viewGroup;
	private Context context;
	/**
	 * Holds mHtmlHashMap, the name-to-page store that every html step writes and every extraction
	 * reads, so one Utils instance must be shared across a whole parse.
	 */
	public Utils utils;
	
	/**
	 * Static, so the QbSdk setup in the constructor runs at most once per process, no matter how
	 * many Common objects are created.
	 */
	private static boolean ISQbSdkInit =false;

	/**
	 * The first construction with a non-null activity initialises QbSdk. The TBS settings map is
	 * applied before initX5Environment, and the flag is set right after, so later instances skip
	 * both calls. Both init callbacks are empty, so nothing here waits for the initialisation to
	 * finish.
	 */
	public Common(Activity activity,Utils utils) {
		if(activity!=null){
			Map<String, Object> map = new ArrayMap<>();
			map.put("use_speedy_classloader", true);
			map.put("use_dexloader_service", true);
			if(!ISQbSdkInit)
			{
				QbSdk.initTbsSettings(map);
				QbSdk.initX5Environment(activity, new QbSdk.PreInitCallback() {
					@Override
					public void onViewInitFinished(boolean arg0) {
						//x5内核初始化完成的回调
					}

					@Override
					public void onCoreInitFinished() {
					}
				});
				ISQbSdkInit=true;
			}
		}
		this.activity = activity;
		this.utils = utils;
		this.context = activity.getApplicationContext();
		this.viewGroup = (ViewGroup) activity.getWindow().getDecorView();
	}
	/**
	 * Returns the rootUrl attribute of bsComic, or null if reading it throws; the String overload
	 * below parses the text first.
	 */
	public static String getRootUrl(Document paserXml){
		try {
			return Utils.selectAttr(paserXml, "bsComic", "rootUrl", true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Returns the recommendPs attribute of bsComic, or null if reading it throws.
	 */
	public static String getRecommendPs(Document paserXml){
		try {
			return Utils.selectAttr(paserXml, "bsComic", "recommendPs", false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static String getRecommendPs(String string){
		try {
			return Utils.selectAttr(Jsoup.parse(string), "bsComic", "recommendPs", false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String getRootUrl(String string){
		try {
			return Utils.selectAttr(Jsoup.parse(string), "bsComic", "rootUrl", true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 1.3 解析配置文件内post使用的data的值内容
	 * @param title 章节
	 * @param page 	页数
	 */
	public Map<String, String> postData(Document paserXml, String title, String page) {
		// Two passes. First, each item.data element extracts a value from a stored page and
		// records it in contents under the item's name. Then each data element's value attribute
		// becomes a template whose placeholders are filled from contents. Any exception ends both
		// passes and returns whatever entries were already put.
		Map<String, String> data = new HashMap<>();
		try {
			Elements elementsContent = paserXml.select("item.data"); // 1.4.1 获取所有item.data标签
			HashMap<String, String> contents = new HashMap<>();
			for (Element element : elementsContent) {
				// 遍历所有找到的 节点
				// 1.4.2 解析每个节点
				Document paserXmlContent = Jsoup.parse(element.toString());
				// 1.4.3 获取节点的type 和 name
				String type = Utils.selectAttr(paserXmlContent, "item", "type", false);
				String name = Utils.selectAttr(paserXmlContent, "item", "name", false);
				String htmlContent = Utils.selectAttr(paserXmlContent, "item", "html", false);
				// 1.4.4 判断本次是否是对base64解密
				boolean isBase64= true;
				// An item with no html attribute has no page to read from and is skipped entirely;
				// it gets no contents entry at all, not even an empty one.
				if(htmlContent==null||"".equals(htmlContent))
				{
					continue;
				}
				String htmlStr = utils.mHtmlHashMap.get(htmlContent);
				String isDS = Utils.selectAttr(paserXmlContent, "item", "isDe", false);
				// isDe equal to "true" sends the extracted text through Utils.deBase64 before the
				// replace rules run; any other value keeps it as extracted.
				if(isDS.equals("true")){
					isBase64=true;
				}else{
					isBase64=false;
				}
				if ("".equals(type) || type == null) {
					continue;
				}
				String typeContents="";
				switch (type) {
				case "xpath":
					// 1.4.5 使用xpath解析网页
					String pathXPath = Utils.selectAttr(paserXmlContent, "item", "path", true);
					if ("".equals(pathXPath) || pathXPath == null) {
						// A missing path still records an empty value, so a template placeholder
						// with this name is replaced by nothing rather than left in place.
						contents.put(name, "");
						continue;
					}
					// 1.4.6 选中节点内的path
					typeContents = XpathUtils.xpath(htmlStr, pathXPath);
					if(isBase64){
						typeContents = Utils.deBase64(typeContents);
					}
					// 1.4.7 针对本节点的替换
					typeContents = getReplace(paserXmlContent, "replace", typeContents);
					
					contents.put(name,typeContents);
					// 1.4.8 将每个节点的名字和内容放入Map集合中
					break;
				case "jsonPath":
					// 1.4.5 使用jsonPath解析网页
					String pathJson = Utils.selectAttr(paserXmlContent, "item", "path", true);
					if ("".equals(pathJson) || pathJson == null) {
						contents.put(name, "");
						continue;
					}
					// 1.4.6 选中节点内的path
					typeContents = JsonPathUtils.jsonPath(htmlStr, pathJson);
					if(isBase64){
						typeContents = Utils.deBase64(typeContents);
					}
					typeContents = getReplace(paserXmlContent, "replace", typeContents);
					
					contents.put(name, typeContents);
					// 1.4.8 将每个节点的名字和内容放入Map集合中
					break;
				case "matcher":
					// 1.4.5 使用matcher解析网页
					// 1.4.6 选中节点内的path
					String groupmatcher = Utils.selectAttr(paserXmlContent, "item", "group", false);
					if ("".equals(groupmatcher) || groupmatcher == null) {
						contents.put(name, "");
						continue;
					}
					// A non-numeric group attribute throws here, which aborts the whole postData
					// call through the outer catch.
					int group = Integer.parseInt(groupmatcher);
					
					String pathmatcher = Utils.selectAttr(paserXmlContent, "item", "path", true);
					if ("".equals(pathmatcher) || pathmatcher == null) {
						contents.put(name, "");
						continue;
					}
					typeContents = MatcherUtils.matcher(htmlStr,pathmatcher,group);
					if(isBase64){
						typeContents = Utils.deBase64(typeContents);
					}
					typeContents = getReplace(paserXmlContent, "replace", typeContents);
					
					// 1.4.7 针对本节点的替换
					contents.put(name, typeContents);
					// 1.4.8 将每个节点的名字和内容放入Map集合中
					break;

				default:
					break;
				}
			}
			Elements elementsJoin = paserXml.select("data"); // 1.6.1 获取所有data标签
			for (Element element : elementsJoin) {
				// 遍历所有找到的 节点
				// 1.6.2 解析每个节点
				Document paserXmlData = Jsoup.parse(element.toString());
				// 1.6.3 获取节点的name 和 value
				String nameData = element.attr("name");
				// The value attribute passes through Utils.deBase64 before use and then serves as
				// the template for getJoinToData.
				String joinString= Utils.deBase64(element.attr("value"));
				// 1.6.4 通过拼接规则将结果拼接
				String dataJoin = getJoinToData(paserXmlData, "data", joinString, contents);
				// When a title is given, every occurrence of it in the filled template becomes the
				// page value; getUrl passes null for both, which skips this step.
				if(!"".equals(title)&&title!=null){
					dataJoin = dataJoin.replaceAll(Utils.regexEscaped(title),page);
				}
				// 1.6.5 将结果放入返回的data中
				data.put(nameData, dataJoin);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * 将字符串中的 \\uXXXX 转义转换为对应字符
	 */
	public static String decode(String dataStr) {
		// Scans one character at a time, replacing each backslash-u sequence with the character
		// its four hex digits encode. For example, a backslash, "u0041" becomes 'A': i moves 5
		// plus the loop's 1, so six characters are consumed.
		if (dataStr == null) {
		return null;
		}

		StringBuffer buffer = new StringBuffer();
		int i = 0;
		int len = dataStr.length();
		while (i < len) {
		char c = dataStr.charAt(i); // 取出一个字符
		// The bound i < len - 5 ensures positions i+1 to i+5 exist, so the four-digit substring
		// below cannot run past the end.
		if (c == '\\' && i < len - 5 && (dataStr.charAt(i + 1) == 'u' || dataStr.charAt(i + 1) == 'U')) { // 转义符且后面还有5个以上的字符
		try {
		String sub = dataStr.substring(i + 2, i + 6);  //取出后面的4个字符，作为utf编码字符串
		char u = (char) Integer.parseInt(sub, 16); //把它转换成16进制数并转换成字符
		buffer.append(u);
		i += 5;
		} catch (NumberFormatException e) {
		// When the four characters are not hex, only the backslash is copied, and scanning resumes
		// at the following character, so the rest is kept verbatim.
		buffer.append(c);
		}
		}
		else {
		buffer.append(c);   //非utf字符串，正常显示
		}
		i++;
		}
		return buffer.toString();
	}

	/**
	 * 1.4 解析配置文件内所有的html操作(url,subContent,jsHtml)
	 */
	public void parseHtml(Document paserXml,String m_url) {
		try {
			// Steps run in the order they appear, which matters because a step can only read pages
			// that earlier steps have stored by name.
			Elements all = paserXml.select(".html"); //.html
			// 遍历该节点下的所有节点
			for (Element information : all) {
				Document paserXmlAll = Jsoup.parse(information.toString());
				// Jsoup's HTML parser lowercases tag names, which is why the cases are
				// "subcontent" and "jshtml" while the rule files use camel case.
				switch (paserXmlAll.select("body > *").first().tagName()) {
				case "url":
					getUrl(paserXmlAll,m_url);
					break;
				case "subcontent":
					getSubContent(paserXmlAll);
					break;
				case "jshtml":
					Log.e("urljs", utils.mHtmlHashMap.size()+" ");
					getJsHtml(paserXmlAll);
					break;
				default:
					break;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void getJsHtml(Document paserXml) {
		try {
			// Builds a script from the page named by html through getComicAttr, runs it with
			// utils.getJsOfWebViews against the page named by rootHtml, and stores the output
			// under htmlName.
			Element element = paserXml.select("jsHtml").first();
			// 1.6.2 解析节点
			Document paserXmlContent = Jsoup.parse(element.toString());
			// 1.6.3 获取节点的属性
			String html = Utils.selectAttr(paserXmlContent, "jsHtml", "html", false);
			String rootHtml = Utils.selectAttr(paserXmlContent, "jsHtml", "rootHtml", false);
			String htmlName = Utils.selectAttr(paserXmlContent, "jsHtml", "htmlName", false);
			String charSet = Utils.selectAttr(paserXmlContent, "jsHtml", "charset", false);
			String baseStr=utils.mHtmlHashMap.get(rootHtml);
			boolean isPC =true;
			// isPC is read from the passed document, while the other attributes come from the
			// re-parsed jsHtml element.
			if(Utils.selectAttr(paserXml, "jsHtml", "isPC", false).equals("true")){
				isPC=true;
			}else{
				isPC=false;
			}
			String comicAttr = getComicAttr(paserXmlContent, "jsHtml", utils.mHtmlHashMap.get(html));
			String html2 = utils.getJsOfWebViews(baseStr, charSet, isPC, comicAttr);
			
			utils.mHtmlHashMap.put(htmlName, html2);
			Log.i("html", html2+" ");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 1.5 解析一个url标签
	 */
	public void getUrl(Document paserXml,String m_url) {
		// One url step: works out the request settings, fetches a page either directly or through
		// utils' WebView-backed loaders, and stores the result under htmlName.
		try {
			String htmlKey = Utils.selectAttr(paserXml, "url", "html", false);
			String charSet = Utils.selectAttr(paserXml, "url", "charset", false);
			String http = Utils.selectAttr(paserXml, "url", "http", false);
			// An empty http attribute means GET. Any other value that is not exactly "get" takes
			// the POST branches below.
			if(http.equals("")){
				http="get";
			}else{
				http=Utils.selectAttr(paserXml, "url", "http", false);
			}
			boolean isWeb=true;
			if(Utils.selectAttr(paserXml, "url", "isWeb", false).equals("true")){
				isWeb=true;
			}else{
				isWeb=false;
			}
			boolean isPC=true;
			if(Utils.selectAttr(paserXml, "url", "isPC", false).equals("true")){
				isPC=true;
			}else{
				isPC=false;
			}
			String htmlName = Utils.selectAttr(paserXml, "url", "htmlName", false);
			// The script that runs in the web view can itself be built from a stored page by
			// getJs. If it comes out empty, the default hands the page's URL and full outerHTML to
			// window.local_obj.showSource.
			String js = getJs(paserXml, utils.mHtmlHashMap.get(htmlKey));
			if(js==null||"".equals(js)){
				js="javascript:window.local_obj.showSource(window.location.href,document.documentElement.outerHTML);";
			}

			// 读取请求头,出错时停止读取
			HashMap<String, String> map_header = new HashMap<String, String>();
			try{
				// Header items with an empty name or value are skipped. The first item whose
				// reading throws stops collection, keeping the headers gathered before it.
				Iterator<Element> it = paserXml.select("header > item").iterator();
				while(it.hasNext()) {
					Element element = it.next();
					try {
						Document header = Jsoup.parse(element == null ? "" : element.toString());
						String key = Utils.selectAttr(header, "item", "name", false);
						String value = Utils.selectAttr(header, "item", "value", false);
						if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value))
							map_header.put(key, value);
					}catch (Exception ex){
						break;
					}
				}
			}catch (Exception ex){}

			// With no html attribute, the url attribute is fetched as is. Otherwise the URL is
			// assembled from a previously stored page, as below.
			if(htmlKey==null || "".equals(htmlKey))
			{
				String updateUrl = Utils.selectAttr(paserXml, "url", "url", true);
				String result;
				if ("get".equals(http)) {
					if(isWeb){
						result = utils.getOkhttpToHtmlOfWebViews(updateUrl, new ArrayList<>(),isPC,js,charSet);
					}else{
						result = HttpUtils.getHtml(updateUrl,charSet, map_header, isPC);
					}
				} else {
					// POST bodies come from postData on this same url element, with no title
					// substitution.
					Map<String, String> data = postData(paserXml,null,null);
					if(isWeb){
						result = utils.getOkhttpToHtmlOfWebViewsPost(updateUrl, data, new ArrayList<>(),isPC,js,charSet);
					}else{
						result = HttpUtils.postHtml(updateUrl, data,charSet, map_header, isPC);
					}
				}
				utils.mHtmlHashMap.put(htmlName, result);
				return;
			}

			// Narrows the stored page with url > region, extracts named values with url > content,
			// and fills the url > join template with them.
			String baseStr = getJoin(paserXml, "url > join", getContent(paserXml, "url > content", getRegionHtml(paserXml, "url > region", utils.mHtmlHashMap.get(htmlKey))));
			// Only an address lacking both schemes gets m_url prepended; for example "/comic/12"
			// becomes m_url followed by "/comic/12".
			if (!baseStr.contains("http://") && !baseStr.contains("https://")) {
				baseStr = m_url + baseStr;
			}
			String html;
			if ("get".equals(http)) {
				if(isWeb){
					html = utils.getHtmlOfWebViews(baseStr,isPC,js);
				}else{
					html = HttpUtils.getHtml(baseStr,charSet,  map_header, isPC);
				}
			} else {
				Map<String, String> data = postData(paserXml,null,null);
				if(isWeb){
					html = utils.getOkhttpToHtmlOfWebViewsPost(baseStr, data, new ArrayList<>(),isPC,js,charSet);
				}else{
					html = HttpUtils.postHtml(baseStr, data,charSet,  map_header, isPC);
				}
			}
			// 1.13 将获取到的html值与得到的htmlName关联起来放入一个总html集合中
			utils.mHtmlHashMap.put(htmlName, html);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 1.6 解析一个subContent标签
	 */
	public void getSubContent(Document paserXml) {
		try {
			// 1.14 获取要裁剪的html的名字
			String htmlKey = Utils.selectAttr(paserXml, "subContent", "html", false);
			// 1.15 获取结果要存放的html的名字
			String htmlName = Utils.selectAttr(paserXml, "subContent", "htmlName", false);
			// 1.16 裁剪到想要的html值
			String html = getSubComicAttr(paserXml, "subContent",utils.mHtmlHashMap.get(htmlKey));
			// 1.17 将获取到的html和htmlName关联起来放入一个总html集合中
			utils.mHtmlHashMap.put(htmlName, html);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same pipeline as getComicAttr, except there is no early null return when path is absent. A
	 * non-empty html attribute switches the source to that stored page instead of the string
	 * argument.
	 */
	public String getSubComicAttr(Document paserXml, String path,String string) {
		String ss = null;
		try {
			Document parseXml = Jsoup.parse(paserXml.select(path).first()==null? "" :paserXml.select(path).first().toString());
			String htmlKey = Utils.selectAttr(paserXml, path, "html", false);
			String html = getRegionHtml(parseXml, "region", htmlKey==null||"".equals(htmlKey) ?string:utils.mHtmlHashMap.get(htmlKey));
			ss = getJoin(parseXml, "join", getContent(parseXml, path+" > content", html ));
			String runTime = runTime(ss);
			return runTime;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 1.15 根据匹配规则裁剪网页至想要的范围内
	 */
	public static String getRegionHtml(Document paserXml, String path,String string) {
		// No region element, or one without a type, returns the input unchanged. A known type with
		// an empty path or group does the same. An unrecognised type returns null, and a thrown
		// exception returns the input.
		try {
			Element region = paserXml.select(path).first();
			Document parseXml = Jsoup.parse(region==null? "" :region.toString());
			String type = Utils.selectAttr(parseXml, "region", "type", false);
			if ("".equals(type) || type == null) {
				return string;
			} else {
				switch (type) {
				case "xpath":
					// 1.4.4 选中节点内的path
					String pathXPath = Utils.selectText(parseXml, "region", true);
					if ("".equals(pathXPath) || pathXPath == null) {
						return string;
					}
					String html = XpathUtils.xpath(string, pathXPath);
					return html;
				case "jsonPath":
					String pathJson = Utils.selectText(parseXml, "region", true);
					if ("".equals(pathJson) || pathJson == null) {
						return string;
					}
					String jsonPath = JsonPathUtils.jsonPath(string, pathJson);
					return jsonPath;
				case "matcher":
					// 1.4.5 选中节点内的group
					String groupmatcher = Utils.selectAttr(parseXml, "region", "group", false);
					if ("".equals(groupmatcher) || groupmatcher == null) {
						return string;
					}
					int group = Integer.parseInt(groupmatcher);
					String pathmatcher = Utils.selectText(parseXml, "region", true);
					if ("".equals(pathmatcher) || pathmatcher == null) {
						return string;
					}
					String matcher = MatcherUtils.matcher(string, pathmatcher, group);
					return matcher;
				default:
					return null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return string;
	}

	/**
	 * Returns a map from item name to the extracted, decoded and replaced value, or null if
	 * anything throws. An empty map results when path matches nothing.
	 */
	public HashMap<String, String> getContent(Document paserXml, String path, String http) {
		try {
			Element element = paserXml.select(path).first();
			Elements elementsContent = Jsoup.parse(element == null ? "" : element.toString()).select("item.content"); // 1.4.1 获取所有包含的item.content标签
			HashMap<String, String> contents = new HashMap<>();
			for (Element elementContent : elementsContent) {
				// 遍历所有找到的 节点
				// 1.4.2 解析每个节点
				Document paserXmlContent = Jsoup.parse(elementContent.toString());
				// 1.4.3 获取节点的type 和 name
				String type = Utils.selectAttr(paserXmlContent, "item", "type", false);
				String name = Utils.selectAttr(paserXmlContent, "item", "name", false);
				String htmlContent = Utils.selectAttr(paserXmlContent, "item", "html", false);
				// 1.4.4 判断本次是否是对base64解密
				boolean isBase64 = true;
				// 指定了html时,后续节点也使用该html
				if (htmlContent != null && !"".equals(htmlContent)) {
					// Reassigning the parameter means this page stays the source for every later
					// item in the loop, until another item names a different one.
					http = utils.mHtmlHashMap.get(htmlContent);
				}
				String isDS = Utils.selectAttr(paserXmlContent, "item", "isDe", false);
				if (isDS.equals("true")) {
					isBase64 = true;
				} else {
					isBase64 = false;
				}
				if ("".equals(type) || type == null) {
					continue;
				}
				switch (type) {
				case "xpath":
					// 1.4.5 使用xpath解析网页
					String pathXPath = Utils.selectAttr(paserXmlContent, "item", "path", true);
					if ("".equals(pathXPath) || pathXPath == null) {
						contents.put(name, "");
						continue;
					}
					// 1.4.6 选中节点内的path
					String typeXpathContents = XpathUtils.xpath(http, pathXPath);
					if(isBase64){
						typeXpathContents = Utils.deBase64(typeXpathContents);
					}
					// 1.4.7 针对本节点的替换
					contents.put(name, getReplace(paserXmlContent, "replace", typeXpathContents));
					// 1.4.8 将每个节点的名字和内容放入Map集合中
					break;
				case "jsonPath":
					// 1.4.5 使用jsonPath解析网页
					String pathJson = Utils.selectAttr(paserXmlContent, "item", "path", true);
					if ("".equals(pathJson) || pathJson == null) {
						contents.put(name, "");
						continue;
					}
					// 1.4.6 选中节点内的path
					String typeJsonContents = JsonPathUtils.jsonPath(http, pathJson);
					if(isBase64){
						typeJsonContents = Utils.deBase64(typeJsonContents);
					}
					// 1.4.7 针对本节点的替换
					contents.put(name, getReplace(paserXmlContent, "replace", typeJsonContents));
					// 1.4.8 将每个节点的名字和内容放入Map集合中
					break;
				case "matcher":
					// 1.4.5 使用matcher解析网页
					// 1.4.6 选中节点内的path
					String groupmatcher = Utils.selectAttr(paserXmlContent, "item", "group", false);
					if ("".equals(groupmatcher) || groupmatcher == null) {
						contents.put(name, "");
						continue;
					}
					// A non-numeric group throws, and the whole method then returns null instead
					// of a partial map.
					int group = Integer.parseInt(groupmatcher);
					String pathmatcher = Utils.selectAttr(paserXmlContent, "item", "path", true);
					if ("".equals(pathmatcher) || pathmatcher == null) {
						contents.put(name, "");
						continue;
					}
					String typeMatcherContents = MatcherUtils.matcher(http, pathmatcher, group);
					if(isBase64){
						typeMatcherContents = Utils.deBase64(typeMatcherContents);
					}
					contents.put(name,getReplace(paserXmlContent, "replace", typeMatcherContents));
					// 1.4.8 将每个节点的名字和内容放入Map集合中
					break;

				default:
					break;
				}
			}
			return contents;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 1.2 直接拼接data字符串
	 */
	public static String getJoinToData(Document paserXmlData, String string, String join, HashMap<String, String> contents) {
		try {
			// The element lookup only checks that the data tag exists; the template itself comes
			// from the join argument. Each contents key is treated as a literal pattern and
			// replaced everywhere.
			Element element = paserXmlData.select(string).first();
			if (element == null) {
				return null;
			}
			for (String key : contents.keySet()) {
				String value = contents.get(key);
				value=Utils.regexEscaped(value);
				join= join.replaceAll(Utils.regexEscaped(key), value);
			}
			return join;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 1.11 直接将获取到的数据编写成完整的url
	 */
	public static String getJoin(Document paserXmlData, String string, HashMap<String, String> contents) {
		try {
			// Returns null when no join element exists. Otherwise every contents key found in the
			// template text is replaced by its value, which is quoted so that $ and backslashes
			// stay literal.
			Element element = paserXmlData.select(string ).first();
			if (element == null) {
				return null;
			}
			// 1.11.1 分割完整的连接提取元素name
			String join = Utils.deBase64(element.text().trim());
			for (String key : contents.keySet()) {
				String value = contents.get(key);
				join= join.replaceAll(Utils.regexEscaped(key), Matcher.quoteReplacement(value));
			}
			return join;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 1.11 直接将获取到的数据编写成完整的url
	 */
	public static String[] getJoin(Document paserXmlData, String string, String[] contents) {
		// Uses the join element's name attribute as the placeholder, producing one filled copy of
		// the template per input item. For example, template "/ch/ID.html" with name "ID" and
		// items ["1","2"] yields ["/ch/1.html","/ch/2.html"].
		try {
			Element element = paserXmlData.select(string ).first();
			// 1.11.1 分割完整的连接提取元素name
			String nameJoin = Utils.selectAttr(paserXmlData, "join", "name", false);
			String baseStr = Utils.deBase64(element.text().trim());
			String[] joins = new String[contents.length];
			for (int i = 0; i < contents.length; i++) {
				String join = contents[i];
				join = baseStr.replaceAll(Utils.regexEscaped(nameJoin), Matcher.quoteReplacement(join));
				joins[i] = join;
			}
			return joins;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 1.15 根据匹配规则替换字符串
	 */
	public static String getReplace(Document paserXml, String path, String string) {
		// Applies each item.replace under path in document order, so a later rule sees the output
		// of earlier ones. If path matches nothing, the lookup throws and the string is returned
		// unchanged.
		try {
			Element region2 = paserXml.select(path).first();
			Document parseXml = Jsoup.parse(region2.toString());
			Elements all = parseXml.select("item.replace"); // .replace
			// 遍历该节点下的所有节点
			for (Element region : all) {
				Document paserXmlAll = Jsoup.parse(region.toString());
				String passive = Utils.selectAttr(paserXmlAll, "item", "passive", true);
				String active = Utils.selectAttr(paserXmlAll, "item", "active", true);
				// 1.4.7 针对本节点的替换
				String strReplace = string.replaceAll(Utils.regexEscaped(passive), Utils.regexEscaped(active));
				string = strReplace;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return string;
	}

	/**
	 * 1.5 获取总体漫画的属性,例如章节,详细描述等数据
	 */
	public String getComicAttr(Document paserXml, String path,String string) {
		// Returns null when path is absent. Otherwise it runs region, content, join and runTime in
		// turn. A non-empty html attribute takes the source page from mHtmlHashMap instead of the
		// string argument.
		String ss = null;
		try {
			if (paserXml.select(path).first() == null) {
				return ss;
			}
			Document parseXml = Jsoup.parse(paserXml.select(path).first()==null? "" :paserXml.select(path).first().toString());
			String html = Utils.selectAttr(paserXml, path, "html", false);
			String html2 = getRegionHtml(parseXml, "region", html==null||"".equals(html) ? string : utils.mHtmlHashMap.get(html));
			ss = getJoin(parseXml, "join", getContent(parseXml, path+" > content", html2));
			return runTime(ss);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String runTime(String dataStr){
		try {
			// Only the first time(N) found decides N, but every occurrence of that same time(N) is
			// replaced. For example, time(60) becomes the result of
			// Utils.getDateTimeFromMillisecond for 60000. An empty "time()" makes Long.valueOf
			// throw, so the input comes back unchanged.
			Pattern pattern = Pattern.compile("time\\(([0-9]*)\\)");
			Matcher matcher = pattern.matcher(dataStr);
			if(matcher.find()){
				String group = matcher.group(1);
				long i=1000*Long.valueOf(group);
				return dataStr.replaceAll("time\\("+group+"\\)",Utils.getDateTimeFromMillisecond(i));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataStr;
	}

	public String getJs( Document parse,String string) {
		String js = null;
		try {
			// Looks only at a js element that is a direct child of the top-level rule element, and
			// builds the script with the same attribute pipeline as comic fields.
			Document parseXmlJs = Jsoup.parse(parse.select("body > * > js").first() == null? "" : parse.select("body > * > js").first().toString());
			js = getComicAttr(parseXmlJs, "js", string);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return js;
	}

	/**
	 * 1.12 获取列表项
	 */
	public String[] getList(Document paserXml, String path, String string) {
		// Returns null, logging a failure, for an empty source, an empty region result, or a rule
		// with no type. Otherwise it extracts the items, orders them and fills the join template
		// once per item.
		try {
			if(string==null||"".equals(string))
			{
				Log.e("解析", "解析失败");
				return null;
			}
			Document parseXml = Jsoup.parse(paserXml.select(path).first().toString());
			boolean isPaixu =false;
			if(Utils.selectAttr(parseXml, path, "paixu", false).equals("true")){
				isPaixu=true;
			}else{
				isPaixu=false;
			}
			//应先通过区域匹配获取局部数据
			String html = getRegionHtml(parseXml, "region", string);
			if("".equals(html) || html==null)
			{
				Log.e("解析", "解析失败");
				return null;
			}
			String type = Utils.selectAttr(parseXml, "rule", "type", false);
			String[] elements = null;
			String pathXPath = Utils.selectText(parseXml, "rule", true);
			//1.12.1 分析提取列表项
			if ("".equals(type) || type == null) {
				Log.e("解析", "解析失败");
				return null;
			}

			switch (type) {
			case "xpath":
				// 1.12.1.1 使用xpath解析提取列表项
				elements = XpathUtils.xpaths(html, pathXPath);
				break;
			case "jsonPath":
				elements = JsonPathUtils.jsonPaths(html, pathXPath);
				break;
			case "matcher":
				String group = Utils.selectAttr(parseXml, "rule", "group", false);
				if ("".equals(group) || group == null) {
					return null;
				}
				int pp = Integer.parseInt(group);
				elements = MatcherUtils.matchers(html, pathXPath, pp);
				break;
			default:
				break;
			}

			//paixu不为true时将数组倒序
			if(!isPaixu){
				if(elements==null){
					return null;
				}
				String[] elements2 = new String[elements.length];

				for (int i = 1; i <= elements.length; i++) {
					elements2[elements.length-i]=elements[i-1];
				}
				elements=elements2;
			}

			//1.12.2 按join规则拼接每一项
			String[] join = getJoin(parseXml, "join", elements);
			return join;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Returns 0 when the version attribute is missing or not a number.
	 */
	public static int getVersion(String strXml){
		try {
			return Integer.parseInt(Utils.selectAttr(Jsoup.parse(strXml), "bsComic", "version", false));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	public static int getVersion(Document paserXml){
		try {
			return Integer.parseInt(Utils.selectAttr(paserXml, "bsComic", "version", false));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	/**
	 * Returns the name attribute of bsComic, or null if reading it throws.
	 */
	public static String getMYName(String strXml){
		try {
			return Utils.selectAttr(Jsoup.parse(strXml), "bsComic", "name", true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public static String getMYName(Document paserXml){
		try {
			return Utils.selectAttr(paserXml, "bsComic", "name", true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
