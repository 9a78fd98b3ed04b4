/*
 * Reports a request's outcome: body text on success, or code and message.
 */
package com.zalrator.manhua.net;

public interface DefaultResponseAble {

    void success(final String obj);

    void fail(int code, String msg);
}
