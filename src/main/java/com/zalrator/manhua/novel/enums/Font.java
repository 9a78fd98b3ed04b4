/*
 * Lists the selectable reading fonts, each paired with a download path string, and resolves a font
 * either by its position in the declaration order or by its constant name. Because get relies on
 * ordinal order, inserting or reordering constants changes which font an index maps to.
 */
package com.zalrator.manhua.novel.enums;

/**
 * <p>
 * Description: 字体
 */

public enum Font {
    默认字体("默认字体"),
    /**
     * The local entry carries the same path text as the default entry, so the path alone cannot
     * tell these two fonts apart.
     */
    本地字体("默认字体"),
    方正楷体("https://fonts.example/fangzhengkaiti"),
    方正行楷("https://fonts.example/fangzhengxingkai"),
    经典宋体("https://fonts.example/songti"),
    方正硬笔行书("https://fonts.example/fangzheng-yingbi-xingshu"),
    包图小白体("https://fonts.example/baotuxiaobaiti"),
    仓耳非白W02("https://fonts.example/iZPsnmw1j3c"),
    仓耳舒圆体W02("https://fonts.example/iurETmw1k7c"),
    仓耳与墨W02("https://fonts.example/izpBgmw1myb"),

    方正仿宋简体("https://fonts.example/iEWlXmw1pje"),
    方正黑体简体("https://fonts.example/iXwx8mw1rob"),
    方正书宋简体("https://fonts.example/iSEAlmw22xg"),
    品如手写体("https://fonts.example/iZJSkmw22ud"),
    千图小兔体("https://fonts.example/i3ykKmw22kd"),
    手书体("https://fonts.example/i7T3Wmw22dg"),
    演示春风楷("https://fonts.example/i8F9Cmw221e"),
    演示秋鸿楷("https://fonts.example/iIbxgmw21qd"),
    演示夏行楷("https://fonts.example/iQZ3Vmw21cj"),
    演示悠然小楷("https://fonts.example/ipEUomw20wd"),
    杨任东竹石体("https://fonts.example/iqje8mw20fg"),
    站酷仓耳渔阳体("https://fonts.example/irfQwmw20ab"),
    迷你隶书("https://fonts.example/i2YT6mw207i"),
    方正黄草("https://fonts.example/iYUsZmw200b");

    Font(String downloadPath){
        this.downloadPath = downloadPath;
    }

    /**
     * Public and non-final, so any caller can reassign the path, and the change is shared by every
     * user of that constant.
     */
    public String downloadPath; //下载路径

    /**
     * An index outside 0..23 throws ArrayIndexOutOfBoundsException; for example, get(0) yields
     * 默认字体 and get(2) yields 方正楷体.
     */
    public static Font get(int value) {
        return Font.values()[value];
    }
    /**
     * Enum.valueOf needs the exact constant name; an unknown name throws IllegalArgumentException
     * and null throws NullPointerException.
     */
    public static Font fromString(String value){
        return Font.valueOf(value);
    }
}
