/*
 * Bare reply with only code, message and status fields.
 */
package com.zalrator.manhua.net.entity;

public class DefaultMsgData {
    public Integer code;
    public String msg;
    public Integer status;
}
