package com.zalrator.manhua.collect.utils;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatcherUtils extends Utils {

    public MatcherUtils(Activity paramActivity) {
        super(paramActivity);
    }

    /**
     * Group group of the first match of regex, or "" when nothing matches, the data is null or the
     * regex or group is bad.
     */
    public static String matcher(String selectData, String regex, int group) {
        if (selectData == null) {
            return "";
        }
        try {
            Matcher matcher = Pattern.compile(regex).matcher(selectData);
            if (matcher.find()) {
                return matcher.group(group);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", regex);
        }
        return "";
    }

    /**
     * Group group of every match of regex, in order. Null data or a bad regex or group give null;
     * no match gives an empty array.
     */
    public static String[] matchers(String selectData, String regex, int group) {
        if (selectData == null) {
            return null;
        }
        try {
            Matcher matcher = Pattern.compile(regex).matcher(selectData);
            List<String> list = new ArrayList<>();
            while (matcher.find()) {
                list.add(matcher.group(group));
            }
            return list.toArray(new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", regex);
        }
        return null;
    }
}
