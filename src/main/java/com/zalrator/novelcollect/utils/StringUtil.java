/*
 * Runs HTMLSpirit.delHTMLTag, unescapes HTML4 entities, then runs it again, so tags written as
 * entities such as &lt;b&gt; reach the second pass as real tags; null becomes "".
 */
package com.zalrator.novelcollect.utils;

import org.apache.commons.lang3.StringEscapeUtils;

public class StringUtil {

    public static String delHtmlTag(String string) {
        try {
            string = HTMLSpirit.delHTMLTag(string);
            string = StringEscapeUtils.unescapeHtml4(string);
            string = HTMLSpirit.delHTMLTag(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string == null ? "" : string;
    }
}
