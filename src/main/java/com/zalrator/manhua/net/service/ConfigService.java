/*
 * Declares Retrofit calls for app-level configuration: a raw config fetch, notice and notice-ad
 * lists, and update checks. Every call takes its full address through @Url, and each returns an
 * Observable that sends the request only when subscribed. POST calls send form fields and GET
 * calls send query parameters.
 */
package com.zalrator.manhua.net.service;

import com.zalrator.manhua.net.entity.AppUpdateData;
import com.zalrator.manhua.net.entity.NoticeAdData;
import com.zalrator.manhua.net.entity.NoticeData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ConfigService {
    /**
     * Returns the raw ResponseBody, so the caller parses and closes it; the app name goes under
     * the key app here but under app_name in the notice calls.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> appConfig(@Url String url,@Field("mobile") String mobile,@Field("app") String appName,@Field("version") String version);

    @FormUrlEncoded
    @POST
    Observable<List<NoticeData>> notice(@Url String url, @Field("mobile") String mobile, @Field("app_name") String appName, @Field("version") String version);

    /**
     * Same form as the four-argument notice plus username and password fields; Retrofit omits a
     * field whose value is null.
     */
    @FormUrlEncoded
    @POST
    Observable<List<NoticeData>> notice(@Url String url, @Field("mobile") String mobile, @Field("app_name") String appName, @Field("version") String version,@Field("username") String username,@Field("password")String password);

    @FormUrlEncoded
    @POST
    Observable<List<NoticeAdData>> noticeAd(@Url String url, @Field("mobile") String mobile, @Field("app_name") String appName, @Field("version") String version);

    @FormUrlEncoded
    @POST
    Observable<List<NoticeAdData>> noticeAd(@Url String url, @Field("mobile") String mobile, @Field("app_name") String appName, @Field("version") String version,@Field("username") String username,@Field("password")String password);

    @GET
    Observable<AppUpdateData> appUpdate(@Url String mFullUrl, @Query("mobile") String mobile,@Query("app") String appName, @Query("version") int version);

    /**
     * Adds an app_type query parameter to the update check; version is sent as an int here, not as
     * the string the POST calls use.
     */
    @GET
    Observable<AppUpdateData> appUpdate(@Url String mFullUrl, @Query("mobile") String mobile, @Query("app") String appName, @Query("version") int version,@Query("app_type") String appType);
}
