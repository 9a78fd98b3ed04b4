/*
 * Content of a notice dialog: title, body, button labels, and flags for hiding cancel, VIP
 * visibility and click handling, with the click type and link.
 */
package com.zalrator.manhua.net.entity;

public class NoticeData {
    String title;
    String content;
    String name;
    String confirmBtn;
    String cancelBtn;
    Boolean isHideCancel;
    Boolean isVipShow;
    Boolean isClick;
    String clickType;
    String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCancelBtn() { return cancelBtn; }

    public String getConfirmBtn() { return confirmBtn; }

    /**
     * Each boolean getter treats a null flag as false, so an unset field never fails on unboxing.
     */
    public boolean getHideCancel() { return isHideCancel != null && isHideCancel; }

    public boolean getVipShow() { return isVipShow != null && isVipShow; }

    public boolean getClick() { return isClick != null && isClick; }

    public String getClickType() { return clickType; }

    public String getUrl() { return url; }

    public String getName() { return name; }
}
