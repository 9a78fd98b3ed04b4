/*
 * Declares Retrofit GET calls that fetch comic and novel source lists and source content from a
 * caller-supplied full address, sending app name and integer version as query parameters.
 */
package com.zalrator.manhua.net.service;

import com.zalrator.manhua.net.entity.SubComicSourceData;
import com.zalrator.manhua.net.entity.SubNovelSourceData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 获取漫画源
 */
public interface SourceService {
    @GET
    Observable<List<SubComicSourceData>> getComicSourceList(@Url String address, @Query("app") String appName, @Query("version") int version);
    /**
     * Returns the raw body instead of a parsed list, so the caller reads the content itself and
     * must close the body.
     */
    @GET
    Observable<ResponseBody> getComicSourceContent(@Url String address, @Query("app") String appName, @Query("version") int version);

    @GET
    Observable<List<SubNovelSourceData>> getNovelSourceList(@Url String address, @Query("app") String appName, @Query("version") int version);
    @GET
    Observable<ResponseBody> getNovelSourceContent(@Url String address, @Query("app") String appName, @Query("version") int version);

}
