package com.zalrator.manhua.novel.enums;

/**
 * <p>
 * Description: 阅读风格
 * 做美化对应修改样式，增加该配置数量
 */

public enum ReadStyle {
    protectedEye,
    common, //普通
    blueDeep,//深蓝
    leather,//皮革
    breen, //护眼绿
    custom;//自定义

    /**
     * The index is the ordinal, so reordering the constants changes what a stored index selects.
     */
    public static ReadStyle get(int index) {
        return ReadStyle.values()[index];
    }

    public static ReadStyle fromString(String value) { return ReadStyle.valueOf(value);}
}
