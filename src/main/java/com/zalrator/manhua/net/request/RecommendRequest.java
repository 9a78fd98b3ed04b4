/*
 * Builds the home-page recommendation requests for RecommendService. Instead of using getService,
 * each method configures a RetrofitHttpClient directly. It enables Gson and attaches a uid header
 * only when a user is logged in. Only after those steps does it create the Retrofit instance
 * against the backend base URL, so the configuration calls always come before createRetrofit.
 */
package com.zalrator.manhua.net.request;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.utils.ConfigSharedPreUtils;
import com.zalrator.manhua.comic.utils.UniqueIDUtils;
import com.zalrator.manhua.enums.Sex;
import com.zalrator.manhua.net.RetrofitHttpClient;
import com.zalrator.manhua.net.entity.HomeFindPageRecommendData;
import com.zalrator.manhua.net.entity.HomeFindRecommendData;
import com.zalrator.manhua.net.service.RecommendService;
import com.zalrator.manhua.service.SettingService;
import com.zalrator.manhua.user.LoginUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class RecommendRequest extends BaseRequest{
    public static Observable<List<HomeFindRecommendData>> homeFindRecommend(){
        // The stored sex preference falls back to Sex.Boy's type when none has been saved.
        String sex= ConfigSharedPreUtils.getInstance().getString("sex", Sex.Boy.getType());
        RetrofitHttpClient retrofitHttpClient=RetrofitHttpClient.getRetrofitHttpClient(true);
        retrofitHttpClient.setGson(true);
        if(LoginUtil.isLogin()){
            String uid= SettingService.getInstance().getSettingByName("uid").getValue();
            // The uid comes from the settings store; logged-out requests carry no uid header at
            // all.
            retrofitHttpClient.addHeader("uid",uid);
        }
        return retrofitHttpClient.createRetrofit("http://app.backend.example").create(RecommendService.class)
                .homeFindRecommend("http://app.backend.example/app/homerecommend/new_list",sex,UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong",505);
    }

    public static Observable<List<HomeFindPageRecommendData>> homeFindPageRecommend(String type,int page){
        RetrofitHttpClient retrofitHttpClient=RetrofitHttpClient.getRetrofitHttpClient(true);
        retrofitHttpClient.setGson(true);
        if(LoginUtil.isLogin()){
            String uid=SettingService.getInstance().getSettingByName("uid").getValue();
            retrofitHttpClient.addHeader("uid",uid);
        }
        // Unlike homeFindRecommend, no URL is passed here; the page type and page number go
        // straight through to RecommendService along with the fixed literals.
        return retrofitHttpClient.createRetrofit("http://app.backend.example").create(RecommendService.class)
                .homeFindPageRecommend(type,page,UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong",505);
    }
}
