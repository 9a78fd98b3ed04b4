/*
 * Login reply: VIP value, mail, nick name and uid beside code, message and status.
 */
package com.zalrator.manhua.net.entity;

public class LoginMsgData {
    public Long vip;
    public String mail;
    public String nick_name;
    public Integer uid;
    public Integer code;
    public String msg;
    public Integer status;
}
