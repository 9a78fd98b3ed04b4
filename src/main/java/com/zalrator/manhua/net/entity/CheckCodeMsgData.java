/*
 * Reply fields for a code check: the username plus code, message and status.
 */
package com.zalrator.manhua.net.entity;

public class CheckCodeMsgData {
    public String username;
    public Integer code;
    public String msg;
    public Integer status;
}
