/*
 * User reply with a VIP value and four payment option blocks.
 */
package com.zalrator.manhua.net.entity.user;

public class UserData {
    public String msg;
    public Integer code;
    public Integer status;
    public String nick_name;
    private Long vip;

    public Type1 type1;
    public Type2 type2;
    public H5 h5;
    public Gg gg;

    /**
     * Null yields 9999; otherwise the value is multiplied by 1000, so 5 gives 5000.
     */
    public Long getVip() {
        return vip == null ? 9999L : vip * 1000;
    }
}
