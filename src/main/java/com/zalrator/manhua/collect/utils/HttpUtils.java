/*
 * Synchronous OkHttp helpers that fetch a URL with GET or POST and return the body decoded with a
 * given charset. Every call builds a new client with a 20-second connect timeout, a 20-second read
 * timeout, connection-failure retry and a RetryIntercepter(3) interceptor. The overloads differ
 * only in the form body, the optional extra headers and whether a desktop or mobile User-Agent is
 * sent. Every string method returns "" on a non-2xx status or on any exception, so callers cannot
 * tell an empty page from a failure. readInputStream is a separate helper that reads a stream
 * fully into bytes.
 */
package com.zalrator.manhua.collect.utils;

import com.zalrator.novelcollect.utils.interfaces.RetryIntercepter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {

    private static int retry;


    /**
     * Despite its name, subHeaderMap holds form fields, not headers. Each entry becomes a
     * multipart form-data part. A null or empty map sends an empty url-encoded form instead, so
     * the request is always a POST with a body.
     */
    public static String postHtml(String url, Map<String, String> subHeaderMap, String charset) {

        try {
            OkHttpClient.Builder build = new OkHttpClient.Builder();
            //重试机制
            build.retryOnConnectionFailure(true);
            build.connectTimeout(20, TimeUnit.SECONDS);
            //读取数据时间
            build.readTimeout(20, TimeUnit.SECONDS);
            //重试机制
            build.addInterceptor(new RetryIntercepter(3));
            OkHttpClient client = build.build();
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            if (subHeaderMap != null && subHeaderMap.size() > 0) {

                for (Map.Entry<String, String> subData : subHeaderMap.entrySet()) {
                    multipartBodyBuilder.addFormDataPart(subData.getKey(), subData.getValue());
                }


            }
            RequestBody requestBody = subHeaderMap != null && subHeaderMap.size() > 0 ? multipartBodyBuilder
                    .build() : new FormBody.Builder().build();

            Request.Builder reBuild = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Mobile Safari/537.36");

            // execute() blocks the calling thread until the response or a timeout, so it must not
            // run on the Android main thread.
            Response response = client.newCall(reBuild.build()).execute();
            if (response.isSuccessful()) {

                ResponseBody body = Objects.requireNonNull(response.body());
                byte[] bodyByte = body.bytes();
                // The body is decoded with the caller's charset name. An unknown name throws
                // UnsupportedEncodingException and a null one throws NullPointerException; the
                // catch below turns either into "".
                String bodyHtml = new String(bodyByte, charset);
                response.close();

                return bodyHtml;
            } else {

                response.close();

            }

        } catch (Exception e) {

            e.printStackTrace();
        }


        return "";
    }

    /**
     * Same as the three-argument postHtml, except that useDesktopView picks the Windows desktop
     * User-Agent when true and the Android mobile one when false.
     */
    public static String postHtml(String url, Map<String, String> subHeaderMap, String charset, boolean useDesktopView) {

        try {
            OkHttpClient.Builder build = new OkHttpClient.Builder();
            //重试机制
            build.retryOnConnectionFailure(true);
            build.connectTimeout(20, TimeUnit.SECONDS);
            //读取数据时间
            build.readTimeout(20, TimeUnit.SECONDS);
            //重试机制
            build.addInterceptor(new RetryIntercepter(3));
            OkHttpClient client = build.build();
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            if (subHeaderMap != null && subHeaderMap.size() > 0) {

                for (Map.Entry<String, String> subData : subHeaderMap.entrySet()) {
                    multipartBodyBuilder.addFormDataPart(subData.getKey(), subData.getValue());
                }


            }
            RequestBody requestBody = subHeaderMap != null && subHeaderMap.size() > 0 ? multipartBodyBuilder
                    .build() : new FormBody.Builder().build();

            Request.Builder reBuild = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .addHeader("User-Agent", useDesktopView ? "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36" : "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Mobile Safari/537.36");

            Response response = client.newCall(reBuild.build()).execute();
            if (response.isSuccessful()) {

                ResponseBody body = Objects.requireNonNull(response.body());
                byte[] bodyByte = body.bytes();
                String bodyHtml = new String(bodyByte, charset);
                response.close();

                return bodyHtml;
            } else {

                response.close();

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return "";
    }

    /**
     * Same as the four-argument postHtml, plus extra request headers taken from hashMap; the form
     * fields still come from subHeaderMap.
     */
    public static String postHtml(String url, Map<String, String> subHeaderMap, String charset, HashMap<String, String> hashMap, boolean useDesktopView) {

        try {
            OkHttpClient.Builder build = new OkHttpClient.Builder();
            //重试机制
            build.retryOnConnectionFailure(true);
            build.connectTimeout(20, TimeUnit.SECONDS);
            //读取数据时间
            build.readTimeout(20, TimeUnit.SECONDS);
            //重试机制
            build.addInterceptor(new RetryIntercepter(3));
            OkHttpClient client = build.build();
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            if (subHeaderMap != null && subHeaderMap.size() > 0) {

                for (Map.Entry<String, String> subData : subHeaderMap.entrySet()) {
                    multipartBodyBuilder.addFormDataPart(subData.getKey(), subData.getValue());
                }


            }
            RequestBody requestBody = subHeaderMap != null && subHeaderMap.size() > 0 ? multipartBodyBuilder
                    .build() : new FormBody.Builder().build();

            Request.Builder reBuild = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .addHeader("User-Agent", useDesktopView ? "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36" : "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Mobile Safari/537.36");
            // addHeader appends, so a "User-Agent" entry in hashMap adds a second value instead of
            // replacing the default one. A null hashMap throws inside this try and is ignored, and
            // the request goes out without extra headers.
            try {
                for (Map.Entry<String, String> header : hashMap.entrySet()) {
                    reBuild.addHeader(header.getKey(), header.getValue());
                }
            } catch (Exception g) {
            }
            Response response = client.newCall(reBuild.build()).execute();
            if (response.isSuccessful()) {

                ResponseBody body = Objects.requireNonNull(response.body());
                byte[] bodyByte = body.bytes();
                String bodyHtml = new String(bodyByte, charset);
                response.close();

                return bodyHtml;
            } else {

                response.close();

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return "";
    }

    /**
     * GET with the mobile User-Agent. The finally block closes the response on every path,
     * including the early returns inside the try.
     */
    public static String doGetHtml(String url, String charset) {
        Response response = null;

        try {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            //重试机制
            okHttpClient.retryOnConnectionFailure(true);
            //建立连接时间
            okHttpClient.connectTimeout(20, TimeUnit.SECONDS);
            //读取数据时间
            okHttpClient.readTimeout(20, TimeUnit.SECONDS);
            //重试机制
            okHttpClient.addInterceptor(new RetryIntercepter(3));
            OkHttpClient okHttpClient_i = okHttpClient.build();
            Request.Builder request = new Request.Builder();
            request.url(url);
            request.get();
            request.addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Mobile Safari/537.36");
            response = okHttpClient_i.newCall(request.build()).execute();
            // isSuccessful covers status codes 200 to 299; a redirect that OkHttp does not follow,
            // or any error status, returns "".
            if (response.isSuccessful()) {
                ResponseBody body = Objects.requireNonNull(response.body());
                byte[] bodyByte = body.bytes();
                return new String(bodyByte, charset);

            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            if (response != null) {
                response.close();
            }

        }
        return "";
    }

    /**
     * Works exactly like doGetHtml: a GET with the mobile User-Agent and no extra headers.
     */
    public static String getHtml(String url, String charset) {
        Response response = null;

        try {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            //重试机制
            okHttpClient.retryOnConnectionFailure(true);
            //建立连接时间
            okHttpClient.connectTimeout(20, TimeUnit.SECONDS);
            //读取数据时间
            okHttpClient.readTimeout(20, TimeUnit.SECONDS);
            //重试机制
            okHttpClient.addInterceptor(new RetryIntercepter(3));
            OkHttpClient okHttpClient_i = okHttpClient.build();
            Request.Builder request = new Request.Builder();
            request.url(url);
            request.get();
            request.addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Mobile Safari/537.36");
            response = okHttpClient_i.newCall(request.build()).execute();
            if (response.isSuccessful()) {
                ResponseBody body = Objects.requireNonNull(response.body());
                byte[] bodyByte = body.bytes();
                return new String(bodyByte, charset);

            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            if (response != null) {
                response.close();
            }

        }
        return "";
    }

    /***
     *
     * 获取html
     * */
    public static String getHtml(String url, String charset, boolean useDesktopView) {
        Response response = null;
        try {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            //重试机制
            okHttpClient.retryOnConnectionFailure(true);
            //建立连接时间
            okHttpClient.connectTimeout(20, TimeUnit.SECONDS);
            //读取数据时间
            okHttpClient.readTimeout(20, TimeUnit.SECONDS);
            //重试机制
            okHttpClient.addInterceptor(new RetryIntercepter(3));
            OkHttpClient okHttpClient_i = okHttpClient.build();
            Request.Builder request = new Request.Builder();
            request.url(url);
            request.get();
            request.addHeader("User-Agent", useDesktopView ? "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36" : "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Mobile Safari/537.36");
            response = okHttpClient_i.newCall(request.build()).execute();
            if (response.isSuccessful()) {

                ResponseBody body = Objects.requireNonNull(response.body());
                byte[] bodyByte = body.bytes();
                return new String(bodyByte, charset);

            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {

            if (response != null) {
                response.close();
            }

        }
        return "";
    }

    /**
     * GET with the chosen User-Agent plus every entry of subHeaderMap added as a header. A null
     * map is ignored by the inner catch, and the request is still sent.
     */
    public static String getHtml(String url, String charset, HashMap<String, String> subHeaderMap, boolean useDesktopView) {
        Response response = null;
        try {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            //重试机制
            okHttpClient.retryOnConnectionFailure(true);
            //建立连接时间
            okHttpClient.connectTimeout(20, TimeUnit.SECONDS);
            //读取数据时间
            okHttpClient.readTimeout(20, TimeUnit.SECONDS);
            //重试机制
            okHttpClient.addInterceptor(new RetryIntercepter(3));
            OkHttpClient okHttpClient_i = okHttpClient.build();
            Request.Builder request = new Request.Builder().url(url).get();
            request.addHeader("User-Agent", useDesktopView ? "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36" : "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Mobile Safari/537.36");
            try {
                for (Map.Entry<String, String> header : subHeaderMap.entrySet()) {
                    request.addHeader(header.getKey(), header.getValue());
                }
            } catch (Exception b) {
            }
            response = okHttpClient_i.newCall(request.build()).execute();
            if (response.isSuccessful()) {

                ResponseBody body = Objects.requireNonNull(response.body());
                byte[] bodyByte = body.bytes();
                response.close();
                return new String(bodyByte, charset);

            } else {
                response.close();
                return "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (response != null) {
                response.close();
            }
        }
        return "";
    }

    /*
     * 读取
     * */
    public static byte[] readInputStream(InputStream inputStream) throws Exception {
        //创建一个字节输出流
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        //每次读取的字节长度，如果为-1，代表全部读取完毕
        int len;
        //使用一个字节数组缓存
        byte[] buffer = new byte[1024];
        //循环读取并写入输出流
        while ((len = inputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, len);
        }
        inputStream.close();

        //将缓存流里面的数据全部放到字节数组中并且返回数据
        return byteArrayOutputStream.toByteArray();

    }


}
