/*
 * Enumerates the two bookcase layouts, list or three-grid, and looks one up either by ordinal
 * index or by exact constant name.
 */
package com.zalrator.manhua.novel.enums;

/**
 * <p>
 * Description: 书架样式
 */

public enum BookcaseStyle {
    listMode, //列表模式
    threePalaceMode; //三宫格
    public static BookcaseStyle get(int index) {
        return BookcaseStyle.values()[index];
    }

    public static BookcaseStyle fromString(String value) { return BookcaseStyle.valueOf(value);}
}
