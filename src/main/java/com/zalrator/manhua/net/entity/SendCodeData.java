/*
 * Reply to a send-code request, echoing username and mail with code, message and status.
 */
package com.zalrator.manhua.net.entity;

public class SendCodeData {
    public String username;
    public String mail;
    public Integer code;
    public String msg;
    public Integer status;
}
