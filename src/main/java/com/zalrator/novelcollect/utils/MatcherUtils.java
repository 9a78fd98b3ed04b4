/*
 * Regex extraction helpers that take the string first and the regex second: matcher returns one
 * capture group of the first match, and matchers returns that group from every match. Failures are
 * logged with the regex under tag "path".
 */
package com.zalrator.novelcollect.utils;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatcherUtils extends Utils {

    public MatcherUtils(Activity activity) {
        super(activity);
    }


    /**
     * No match, an invalid pattern or an out-of-range group number gives ""; a group that took no
     * part in the match gives null.
     */
    public static String matcher(String string, String regex, int group) {
        try {
            Matcher matcher = Pattern.compile(regex).matcher(string);
            if (matcher.find()) {
                String eq = matcher.group(group);
                return eq;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", regex);
            return "";
        }
    }


    /**
     * No match gives an empty array and a failure gives null; results keep find order through
     * their 0-based keys.
     */
    public static String[] matchers(String string, String regex, int group) {
        try {
            Matcher matcher = Pattern.compile(regex).matcher(string);
            HashMap map = new HashMap();
            int index = 0;
            while (matcher.find()) {
                String eq = matcher.group(group);
                map.put(index, eq);
                index = index + 1;
            }
            String[] value = new String[map.size()];
            for (int j = 0; j < map.size(); j++) {
                value[j] = (String) map.get(j);
            }
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("path", regex);
            return null;
        }
    }
}
