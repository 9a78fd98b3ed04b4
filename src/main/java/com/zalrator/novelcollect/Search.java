/*
 * Runs a keyword search through the parsing inherited from Common: the keyword goes into the
 * shared dataMap, parse("search") runs, and the list that parse left under "searchList" is
 * returned.
 */
package com.zalrator.novelcollect;

import android.app.Activity;

import com.zalrator.novelcollect.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;

public class Search extends Common {
    public Search(Activity activity, String xml) {
        super(activity, xml);
    }

    /**
     * 查询
     * return list
     */
    public List<Map<String,String>> searchParse(String key){
        try {
            // A null or empty key shows a toast and yields an empty list, never null, so callers
            // can iterate the result without a check.
            if (key == null || "".equals(key)) {
                super.toast("参数：keyword不存在",false);
                return new ArrayList<Map<String, String>>();
            }
            Utils.selectAttr(Jsoup.parse(xml), "search", "bm", false);

            dataMap.put("keyword",key);
            parse("search");
            List<Map<String, String>> searchList = (List<Map<String, String>>) dataMap.get("searchList");
            if (searchList == null) {
                searchList = new ArrayList<Map<String, String>>();;
            }
            return searchList;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, including the early return and the exception path, so the shared
            // dataMap starts empty for the next call; the list to return was already taken out.
            dataMap.clear();
        }
        return new ArrayList<Map<String, String>>();
    }
}
