package com.zalrator.novelcollect.utils.interfaces;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重试拦截器
 * A request that fails with an IOException or a non-2xx status is sent again, at most maxRetry
 * more times. The last response (or exception) is what the caller gets.
 */
public class RetryIntercepter implements Interceptor {

    /**
     * 最大重试次数
     */
    public int maxRetry;

    public RetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retryNum = 0;
        while (true) {
            try {
                Response response = chain.proceed(request);
                if (response.isSuccessful() || retryNum >= maxRetry) {
                    return response;
                }
                // The unused response is closed before the request is sent again.
                response.close();
            } catch (IOException e) {
                if (retryNum >= maxRetry) {
                    throw e;
                }
            }
            retryNum++;
        }
    }
}
