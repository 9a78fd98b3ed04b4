/*
 * Payment order reply with a nested block holding order numbers, price, a qr string, an expiry
 * value and a cloud status.
 */
package com.zalrator.manhua.net.entity;

public class UserCodePayData {
    public Integer code;
    public String msg;
    public Integer status;
    public InnerData data;

    public static class InnerData {
        public String out_order_sn;
        public Integer pay_price; //支付金额
        public String qr;
        public Integer expire_in;

        public String cloud_status;
        public String order_sn;
    }
}
