/*
 * Assembles Retrofit instances over an OkHttp builder that carries timeouts, optional SSL setup
 * and a shared headers interceptor. The static getRetrofit overloads build a client, optionally
 * add the id header, and reduce the base URL to its scheme and host before calling createRetrofit.
 * getRetrofitHttpClient instead hands back the client for further configuration. Configuration
 * must come before createRetrofit, because create builds the OkHttpClient from the builder at that
 * moment.
 */
package com.zalrator.manhua.net;

import com.zalrator.manhua.enums.UserAgent;
import com.zalrator.manhua.net.interceptor.HeadersInterceptor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHttpClient {
    private final OkHttpClient.Builder builder;
    private final HeadersInterceptor mHeadersInterceptor;
    private boolean isGson;

    public RetrofitHttpClient() {
        this(true);
    }

    /**
     * Every client starts with Gson conversion on and 20-second connect, read and write timeouts;
     * the no-argument form always applies the SSL socket factory helper.
     */
    public RetrofitHttpClient(boolean isSSL) {
        builder = new OkHttpClient.Builder();
        mHeadersInterceptor = new HeadersInterceptor();
        isGson = true;
        setTimeout(20);

        if (isSSL) {
            SSLSocketFactoryHelper.buildSSLSocketFactory(builder);
        }
    }

    public static Retrofit getRetrofit(boolean addId, boolean isGson) {
        return getRetrofit(addId, UrlConfig.DOMAIN, isGson);
    }

    public static Retrofit getRetrofit(boolean addId, String baseUrl, boolean isGson) {
        RetrofitHttpClient client = new RetrofitHttpClient();
        client.setGson(isGson);
        if (addId) {
            client.addID();
        }
        return getRetrofit(client, baseUrl);
    }

    public static Retrofit getRetrofit(RetrofitHttpClient client, String baseUrl) {
        Retrofit retrofit;
        try {
            Pattern pattern = Pattern.compile("http(s*)://([^/]+)/");
            Matcher m = pattern.matcher(baseUrl);
            if (m.find()) {
                String realBaseUrl = m.group(0);
                retrofit = client.createRetrofit(new URL(realBaseUrl));
            } else {
                retrofit = client.createRetrofit(baseUrl);
            }
        } catch (MalformedURLException e) {
            retrofit = client.createRetrofit(baseUrl);
        }
        return retrofit;
    }

    /**
     * Unlike getRetrofit, returns the client itself, so headers, user agent, referer or timeouts
     * can be set before a createRetrofit call.
     */
    public static RetrofitHttpClient getRetrofitHttpClient(boolean addId) {
        RetrofitHttpClient client = new RetrofitHttpClient();

        if (addId) {
            client.addID();
        }
        return client;
    }

    /**
     * 使用httpUrl获取Retrofit实例进行网络请求
     *
     * @return Retrofit 用于创建Service
     */
    public Retrofit createRetrofit(HttpUrl httpUrl) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(httpUrl);
        return create(builder);
    }

    /**
     * 使用url获取Retrofit实例进行网络请求
     *
     * @return Retrofit 用于创建Service
     */
    public Retrofit createRetrofit(URL url) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(url);
        return create(builder);
    }

    /**
     * 使用url获取Retrofit实例进行网络请求
     *
     * @return Retrofit 用于创建Service
     */
    public Retrofit createRetrofit(String url) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(url);
        return create(builder);
    }

    private Retrofit create(Retrofit.Builder builder) {
        // OkHttpClient takes a copy of the builder's settings here, so timeout or proxy changes
        // made afterwards do not reach this Retrofit.
        builder.client(
                this.builder
                        .addInterceptor(mHeadersInterceptor) //这里添加拦截器的方式
                        .build());
        // Without the Gson converter, service methods need return types Retrofit handles natively,
        // such as ResponseBody.
        if (isGson) {
            builder.addConverterFactory(GsonConverterFactory.create());
        }
        // The RxJava 3 adapter is added in every case, so service methods may return RxJava types.
        return builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * 设置请求超时时间
     */
    public RetrofitHttpClient setTimeout(long timeout) {
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        return this;
    }

    /**
     * 设置请求头部
     */
    public RetrofitHttpClient addHeader(String name, String value) {
        mHeadersInterceptor.addHeader(name, value);
        return this;
    }

    /**
     * 设置请求头部 User-Agent
     */
    public RetrofitHttpClient setUserAgent(UserAgent userAgent) {
        mHeadersInterceptor.setUserAgent(userAgent);
        return this;
    }

    /**
     * 设置请求头部
     */
    public RetrofitHttpClient setReferer(String newReferer) {
        mHeadersInterceptor.setReferer(newReferer);
        return this;
    }

    /**
     * 设置请求头部 id
     */
    public RetrofitHttpClient addID() {
        mHeadersInterceptor.addID();
        return this;
    }


    /**
     * 设置代理
     */
    private void setProxy(final String ip, final int port) {
        // Every request, whatever its URI, goes through the one HTTP proxy at ip:port;
        // connectFailed does nothing with reported failures.
        builder.proxySelector(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(ip,
                        port)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa,
                                      IOException ioe) {

            }
        });
    }

    public boolean isGson() {
        return isGson;
    }

    public void setGson(boolean gson) {
        isGson = gson;
    }

}
