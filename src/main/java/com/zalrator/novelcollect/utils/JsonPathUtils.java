/*
 * Reads JSON text with Jayway JsonPath and returns results as strings: jsonPath gives one string,
 * jsonPaths an array. An empty path, null input, or any parse or read exception gives "" or null
 * respectively. Failures log the path, and jsonPaths also logs the whole JSON in chunks through
 * LogUtil.e.
 */
package com.zalrator.novelcollect.utils;

import android.app.Activity;
import android.util.Log;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;

import java.util.Map;

import net.minidev.json.JSONArray;

import org.json.JSONObject;

public class JsonPathUtils extends Utils {

    public JsonPathUtils(Activity activity) {
        super(activity);
    }


    /**
     * A null result from read throws on toString and so also comes back as "".
     */
    public static String jsonPath(String string, String path) {
        if ("".equals(path)) {
            return "";
        }
        if (string == null) {
            return "";
        }
        try {
            String value = JsonPath.read(string, path).toString();
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", path);
            return "";
        }

    }

    public static String[] jsonPaths(String string, String path) {
        if ("".equals(path)) {
            return null;
        }
        if (string == null) {
            return null;
        }
        try {
            String[] value = null;
            Object value1 = JsonPath.using(Configuration.defaultConfiguration()).parse(string).read(path, Object.class);
            // With the default json-smart provider, list results arrive as this JSONArray; map
            // elements are re-serialized as JSON text through org.json, other values use toString,
            // and nulls become "".
            if (value1 instanceof JSONArray) {
                JSONArray array = (JSONArray) value1;
                value = new String[array.size()];
                for (int i = 0; i < array.size(); i++) {
                    Object obj = array.get(i);
                    if (obj instanceof java.util.Map) {
                        JSONObject jsonObject = new JSONObject((Map) obj);
                        value[i] = jsonObject.toString();
                    } else {
                        value[i] = obj == null ? "" : obj.toString();
                    }
                }
                return value;
            }

            // A single string result becomes a one-element array; numbers, booleans, objects and
            // null give null.
            if (value1 instanceof String) {
                value = new String[1];
                value[0] = value1.toString();
                return value;
            }

            return null;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", path);
            LogUtil.e("json", string);
            return null;
        }
    }
}
