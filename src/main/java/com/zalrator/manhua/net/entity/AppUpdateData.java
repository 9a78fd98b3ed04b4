/*
 * Carries an app update reply, with a must-update flag read through isMust.
 */
package com.zalrator.manhua.net.entity;

public class AppUpdateData {
    public Integer code;
    public String msg;
    public Integer status;
    public Integer version;
    public String update_msg;
    public String apk;
    public Integer min_must_version;

    private Integer is_must;

    /**
     * Null or any value other than 1 yields false.
     */
    public Boolean isMust() {
        return is_must != null && is_must == 1;
    }
}
