/*
 * Settings for a notice advert: text, image link, click behaviour, size caps and VIP visibility.
 * The boolean getters turn null into false.
 */
package com.zalrator.manhua.net.entity;

public class NoticeAdData {

    String title;
    String name;
    String imgUrl;
    Boolean isClick;
    String clickType;
    String url;
    Integer maxWidth;
    Integer maxHeight;
    Boolean isVipShow;

    public boolean getVipShow() { return isVipShow != null && isVipShow; }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Boolean getClick() {
        return isClick != null && isClick;
    }

    public String getClickType() {
        return clickType;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A missing width gives 0; getMaxHeight does the same but returns a boxed Integer.
     */
    public int getMaxWidth() {
        return maxWidth != null ? maxWidth : 0;
    }

    public Integer getMaxHeight() {
        return maxHeight != null ? maxHeight : 0;
    }
}
