package com.zalrator.manhua.novel.util;

/**
 * 去除html标签
 * The app side's name for the novel engine's tag stripper (one copy of the rules).
 */
public class HTMLSpirit {

    /**
     * Drops script and style blocks, turns br and the ends of p and div into line breaks, then
     * removes every other tag. Null gives null.
     */
    public static String delHTMLTag(String htmlStr) {
        return com.zalrator.novelcollect.utils.HTMLSpirit.delHTMLTag(htmlStr);
    }
}
