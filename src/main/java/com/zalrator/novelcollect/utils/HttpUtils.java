package com.zalrator.novelcollect.utils;

import com.zalrator.novelcollect.model.Headers;
import com.zalrator.novelcollect.utils.interfaces.RetryIntercepter;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求
 * Every call is blocking: a new OkHttpClient with 20 s connect and read timeouts and
 * RetryIntercepter(3). The body is decoded with the given charset. Any exception or non-2xx
 * status gives "", so the calls must not run on the main thread. The no-argument constructor lets
 * rule scripts reach these methods through an instance.
 */
public class HttpUtils {

    private static final String UA_PHONE = "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Mobile Safari/537.36";
    private static final String UA_PC = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36";

    public HttpUtils() {
    }

    /**
     * GET with the mobile User-Agent.
     */
    public static String getHtml(String url, String charset) {
        return getHtml(url, charset, null, false);
    }

    /**
     * GET. isPC picks the desktop User-Agent; headers are added after it.
     */
    public static String getHtml(String url, String charset, List<Headers> headers, boolean isPC) {
        try {
            Request.Builder request = newRequest(url, headers, isPC).get();
            return execute(request, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * POST of a url-encoded form; names and values are encoded in the given charset.
     */
    public static String postHtml(String url, Map<String, String> data, String charset, List<Headers> headers, boolean isPC) {
        try {
            FormBody.Builder form = new FormBody.Builder(Charset.forName(charset));
            if (data != null) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        form.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            Request.Builder request = newRequest(url, headers, isPC).post(form.build());
            return execute(request, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * POST with json as an application/json body.
     */
    public static String postJsonHtml(String url, String json, String charset, List<Headers> headers, boolean isPC) {
        try {
            RequestBody body = RequestBody.create(json == null ? "" : json, MediaType.get("application/json; charset=" + charset));
            Request.Builder request = newRequest(url, headers, isPC).post(body);
            return execute(request, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static Request.Builder newRequest(String url, List<Headers> headers, boolean isPC) {
        Request.Builder request = new Request.Builder().url(url);
        request.addHeader("User-Agent", isPC ? UA_PC : UA_PHONE);
        if (headers != null) {
            // A header with no name or no value is skipped.
            for (Headers header : headers) {
                if (header != null && header.name != null && !"".equals(header.name) && header.value != null) {
                    request.addHeader(header.name, header.value);
                }
            }
        }
        return request;
    }

    private static String execute(Request.Builder request, String charset) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new RetryIntercepter(3))
                .build();
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return "";
            }
            return new String(body.bytes(), charset);
        }
    }
}
