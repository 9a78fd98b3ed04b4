/*
 * Text labels for a payment option, with the same fields as H5.
 */
package com.zalrator.manhua.net.entity.user;

public class Type2 {
    public String pay_name;
    public String price_msg;
    public String type1_msg;
    public String type2_msg;
    public String pay_btn;
}
