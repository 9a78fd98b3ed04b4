/*
 * Builds a Retrofit service proxy for subclasses, passing both flags unchanged to
 * RetrofitHttpClient.
 */
package com.zalrator.manhua.net.request;

import com.zalrator.manhua.net.RetrofitHttpClient;

public class BaseRequest {
    public static <T> T getService(Class<T> cls, boolean isGson, boolean hasHeader) {
        return RetrofitHttpClient.getRetrofit(isGson,hasHeader).create(cls);
    }
}
