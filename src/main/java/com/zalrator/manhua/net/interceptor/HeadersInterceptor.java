/*
 * Adds a fixed set of headers to every request that passes through the chain. The set is filled
 * beforehand through chainable methods that return the same instance, and each request then gets
 * all current entries.
 */
package com.zalrator.manhua.net.interceptor;

import android.util.ArrayMap;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.utils.UniqueIDUtils;
import com.zalrator.manhua.enums.UserAgent;
import com.lantetix.sdkrifhghf.R;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadersInterceptor implements Interceptor {

    /**
     * Keyed by header name, so setting a name again replaces its value instead of adding a second
     * one.
     */
    Map<String, String> headers = new ArrayMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // The request builder's addHeader appends, so a header the request already carries is sent
        // twice rather than replaced.
        for (Map.Entry<String, String> s : headers.entrySet()) {
            builder.addHeader(s.getKey(), s.getValue());
        }
        Request build = builder.build();
        return chain.proceed(build);
    }

    public HeadersInterceptor addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public HeadersInterceptor setReferer(String referer) {
        addHeader("Referer", referer);
        return this;
    }

    /**
     * Sends a device ID under the mobile header, read from UniqueIDUtils at call time.
     */
    public HeadersInterceptor addID() {
        addHeader("mobile", UniqueIDUtils.getID(MyApp.getContext()));
        return this;
    }

    /**
     * Every case writes the same header name, taken from a string resource, so only the last
     * call's agent is kept; any other enum value gets the phone agent.
     */
    public HeadersInterceptor setUserAgent(UserAgent userAgent) {
        switch (userAgent) {
            case PC:
                addHeader(MyApp.getContext().getString(R.string.User_Agent), MyApp.getContext().getString(R.string.ua_pc));
                break;
            case iPhone:
                addHeader(MyApp.getContext().getString(R.string.User_Agent), MyApp.getContext().getString(R.string.ua_iPhone));
                break;
            case iPad:
                addHeader(MyApp.getContext().getString(R.string.User_Agent), MyApp.getContext().getString(R.string.ua_iPad));
                break;
            case iPodTouch:
                addHeader(MyApp.getContext().getString(R.string.User_Agent), MyApp.getContext().getString(R.string.ua_iPodTouch));
                break;
            case QQBrowser:
                addHeader(MyApp.getContext().getString(R.string.User_Agent), MyApp.getContext().getString(R.string.ua_QQBrowser));
                break;
            default:
                addHeader(MyApp.getContext().getString(R.string.User_Agent), MyApp.getContext().getString(R.string.ua_phone));
                break;
        }
        return this;
    }
}
