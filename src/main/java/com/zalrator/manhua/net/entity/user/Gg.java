/*
 * Payment option texts plus a type that is read through getType.
 */
package com.zalrator.manhua.net.entity.user;

import org.apache.commons.lang3.StringUtils;

public class Gg {

    private String type;

    public String pay_name;
    public String price_msg;
    public String pay_btn;

    /**
     * An empty or null type falls back to "video".
     */
    public String getType() {
        return StringUtils.isEmpty(type) ? "video" : type;
    }
}
