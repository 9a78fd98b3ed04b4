/*
 * Declares Retrofit GET calls for the home recommendation lists, each taking its full address
 * through @Url and sending mobile, app name and integer version as query parameters.
 */
package com.zalrator.manhua.net.service;

import com.zalrator.manhua.net.entity.HomeFindPageRecommendData;
import com.zalrator.manhua.net.entity.HomeFindRecommendData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RecommendService {

    @GET
    Observable<List<HomeFindRecommendData>> homeFindRecommend(@Url String url, @Query("sex") String sex, @Query("mobile") String mobile, @Query("app") String appName, @Query("version") int version);

    /**
     * The int passed as pageSize is sent under the query key page.
     */
    @GET
    Observable<List<HomeFindPageRecommendData>> homeFindPageRecommend(@Url String url, @Query("page") int pageSize,@Query("mobile") String mobile, @Query("app") String appName, @Query("version") int version);

}
