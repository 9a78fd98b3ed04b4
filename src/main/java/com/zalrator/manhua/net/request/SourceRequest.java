/*
 * Fetches the comic and novel source lists from the backend, and the content behind a chosen
 * source URL. The list calls use the shared getService path and return parsed entity lists. The
 * content calls build a Retrofit instance from the given url itself, with the header flag off, and
 * return the raw body as a String.
 */
package com.zalrator.manhua.net.request;

import com.zalrator.manhua.net.RetrofitHttpClient;
import com.zalrator.manhua.net.entity.SubComicSourceData;
import com.zalrator.manhua.net.entity.SubNovelSourceData;
import com.zalrator.manhua.net.service.SourceService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

public class SourceRequest extends BaseRequest{

    /**
     * 漫画源列表
     */
    public static Observable<List<SubComicSourceData>> getComicSourceList(){
        return getService(SourceService.class, true, true)
                .getComicSourceList("http://app.backend.example/app/collect","xhm6-xingkong", 505);
    }

    /**
     * 漫画源内容
     */
    public static Observable<String> getComicSourceContent(String url){
        // The same url is given both to getRetrofit and as the request URL, so the content address
        // does not have to sit under the backend base.
        return RetrofitHttpClient.getRetrofit(true,url, false)
                .create(SourceService.class)
                .getComicSourceContent(url,"xhm6-xingkong", 505)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Throwable {
                        // string() consumes the whole body, so the Observable emits one String
                        // holding the full response text.
                        return responseBody.string();
                    }
                });
    }
    /**
     * 小说源列表
     */
    public static Observable<List<SubNovelSourceData>> getNovelSourceList(){
        return getService(SourceService.class, true, true)
                .getNovelSourceList("http://app.backend.example/app/novel_collect","xhm6-xingkong", 505);
    }

    public static Observable<String> getNovelSourceContent(String url){
        return RetrofitHttpClient.getRetrofit(true,url, false)
                .create(SourceService.class)
                .getNovelSourceContent(url,"xhm6-xingkong", 505)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Throwable {
                        return responseBody.string();
                    }
                });
    }
}
