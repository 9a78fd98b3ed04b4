package com.zalrator.manhua.collect.utils;

import android.app.Activity;
import android.util.Log;

import java.util.List;

import org.seimicrawler.xpath.JXDocument;
import org.seimicrawler.xpath.JXNode;

public class XpathUtils extends Utils {

    public XpathUtils(Activity paramActivity) {
        super(paramActivity);
    }

    /**
     * The first node that path selects, as text. An empty path, null data, no match or an error
     * give "".
     */
    public static String xpath(String selectData, String path) {
        if ("".equals(path) || selectData == null) {
            return "";
        }
        try {
            JXNode jxNode = JXDocument.create(selectData).selNOne(path);
            if (jxNode == null) {
                return "";
            }
            return jxNode.asString();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", path);
        }
        return "";
    }

    /**
     * Every node that path selects, as text, in document order. An empty path, null data or an
     * error give null; no match gives an empty array.
     */
    public static String[] xpaths(String selectData, String path) {
        if ("".equals(path) || selectData == null) {
            return null;
        }
        try {
            List<JXNode> list = JXDocument.create(selectData).selN(path);
            if (list == null) {
                return null;
            }
            String[] strings = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                JXNode jxNode = list.get(i);
                strings[i] = jxNode == null ? "" : jxNode.asString();
            }
            return strings;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", path);
        }
        return null;
    }
}
