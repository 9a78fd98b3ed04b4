/*
 * Enumerates the three text language modes and resolves one from an ordinal index or from its
 * exact constant name.
 */
package com.zalrator.manhua.novel.enums;

/**
 * <p>
 * Description: 语言
 */

public enum Language {
    normal, //普通话
    simplified, //简体
    traditional; //繁体

    public static Language get(int index) {
        return Language.values()[index];
    }

    public static Language fromString(String value) { return Language.valueOf(value);}
}
