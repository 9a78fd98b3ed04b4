/*
 * Runs XPath queries over HTML or XML text with JXDocument, parsing the string again on each call:
 * xpath returns the first node as a string, and xpaths returns all nodes. An empty path gives ""
 * or null respectively, and errors are logged with the path under tag "path".
 */
package com.zalrator.novelcollect.utils;

import android.app.Activity;
import android.util.Log;

import java.util.List;

import org.seimicrawler.xpath.JXDocument;
import org.seimicrawler.xpath.JXNode;

public class XpathUtils extends Utils {

    public XpathUtils(Activity activity) {
        super(activity);
    }

    /**
     * No node or any exception gives ""; a null path throws before the try, since equals is called
     * on it.
     */
    public static String xpath(String string, String path) {
        if (path.equals("")) {
            return "";
        }
        try {
            JXDocument doc = JXDocument.create(string);
            JXNode jxNode = doc.selNOne(path);
            if (jxNode == null) {
                return "";
            }
            String value = jxNode.asString();
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", path);
            return "";
        }
    }

    /**
     * A null list or a failure gives null, an empty list gives an empty array, and null entries
     * become "".
     */
    public static String[] xpaths(String string, String path) {
        if (path.equals("")) {
            return null;
        }
        try {
            JXDocument doc = JXDocument.create(string);
            List<JXNode> list = doc.selN(path);
            if (list == null) {
                return null;
            }
            String[] value = new String[list.size()];
            Object[] objects  = list.toArray();
            for (int i = 0; i < objects.length; i++) {
                JXNode jxNode = (JXNode) objects[i];
                if (jxNode == null) {
                    value[i] = "";
                } else {
                    value[i] = jxNode.asString();
                }
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", path);
            return null;
        }
    }
}
