/*
 * Evaluates JsonPath expressions on JSON text with the Jayway library. jsonPath returns one result
 * as a string. jsonPaths returns an array result as one string per element, with object elements
 * written out as JSON, and returns null for anything it cannot turn into strings.
 */
package com.zalrator.manhua.collect.utils;

import android.app.Activity;
import android.util.Log;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Predicate;

import java.util.Map;

import net.minidev.json.JSONArray;

import org.json.JSONObject;

public class JsonPathUtils extends Utils {


    public JsonPathUtils(Activity paramActivity) {
        super(paramActivity);
    }

    /**
     * Returns "" for an empty path, null data, a null result or any parse or path error; errors
     * also log the path under the tag "path".
     */
    public static String jsonPath(String selectData, String jsonPathData) {
        String str = "";
        if ("".equals(jsonPathData)) {
            return "";
        }
        if (selectData != null) {
            try {
                Object obj = JsonPath.read(selectData, jsonPathData, new Predicate[0]);
                if (obj != null) {
                    return obj.toString();
                }
                return str;
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("path", jsonPathData);
            }
        }
        return "";
    }

    /**
     * Returns null for an empty path, null data, a result that is neither an array nor a string,
     * or any error. For example, data {"a":[{"b":1},2,null]} with path $.a gives ["{\"b\":1}",
     * "2", ""], while $.a[0] gives null because it is a single object.
     */
    public static String[] jsonPaths(String selectData, String jsonPathData) {
        if ("".equals(jsonPathData)) {
            return null;
        }
        if (selectData == null) {
            return null;
        }
        try {


            DocumentContext documentContext = JsonPath.using(Configuration.defaultConfiguration()).parse(selectData);

            Object obj = documentContext.read(jsonPathData, Object.class);
            int i = 0;
            if ((obj instanceof JSONArray)) {
                JSONArray jSONArray = (JSONArray) obj;
                String[] strings = new String[jSONArray.size()];

                while (i < jSONArray.size()) {
                    Object obj1 = jSONArray.get(i);
                    if (obj1 instanceof Map) {
                        strings[i] = new JSONObject((Map) obj1).toString();
                    } else {
                        strings[i] = obj1 == null ? "" : obj1.toString();
                    }
                    i += 1;
                }
                return strings;
            } else if ((obj instanceof String)) {
                // A string result becomes a one-element array, so callers can treat a single match
                // like a list.
                return new String[]{obj.toString()};
            } else {
                return null;
            }


        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", jsonPathData);
        }

        return null;
    }


}
