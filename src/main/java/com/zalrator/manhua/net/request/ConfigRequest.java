/*
 * Wraps the app's configuration, notice and update endpoints as RxJava Observables over
 * ConfigService. Each method gets a service proxy through the inherited getService. It then calls
 * that proxy with a full absolute URL, the UniqueIDUtils.getID value for the app context, and
 * fixed literal arguments. The notice calls add the stored username and password only when
 * LoginUtil reports a login. The update call adds a debug marker only when AppConfig.IS_DEBUG is
 * set. Both kinds of branch work by choosing a different ConfigService overload.
 */
package com.zalrator.manhua.net.request;

import com.zalrator.manhua.AppConfig;
import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.comic.utils.UniqueIDUtils;
import com.zalrator.manhua.net.entity.AppUpdateData;
import com.zalrator.manhua.net.entity.NoticeAdData;
import com.zalrator.manhua.net.entity.NoticeData;
import com.zalrator.manhua.net.service.ConfigService;
import com.zalrator.manhua.service.SettingService;
import com.zalrator.manhua.user.LoginUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

public class ConfigRequest extends BaseRequest{
    public static Observable<String> appConfig(){
        // Here the service returns a raw ResponseBody, and the header flag is false, unlike the
        // other calls in this class.
        return getService(ConfigService.class, true, false)
                .appConfig("http://app.backend.example/app/app/config",
                        UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05")
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Throwable {
                        // OkHttp's string() reads the whole body into memory and closes it, so the
                        // emitted String is the complete response and the body cannot be read a
                        // second time.
                        return responseBody.string();
                    }
                });
    }

    public static Observable<List<NoticeData>> notice(){
        ConfigService configService=getService(ConfigService.class, true, true);
        if(LoginUtil.isLogin()){
            // Credentials are read from SettingService on every call, so a changed login is picked
            // up the next time this method runs.
            String name=SettingService.getInstance().getSettingByName("username").getValue();
            String password=SettingService.getInstance().getSettingByName("password").getValue();
            return configService
                    .notice("http://app.backend.example/app/notice/index",
                            UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05",name,password);
        }else{
            return configService
                    .notice("http://app.backend.example/app/notice/index",
                            UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
        }

    }

    public static Observable<List<NoticeAdData>> noticeAd(){
        ConfigService configService=getService(ConfigService.class, true, true);
        if(LoginUtil.isLogin()){
            String name=SettingService.getInstance().getSettingByName("username").getValue();
            String password=SettingService.getInstance().getSettingByName("password").getValue();
            return configService
                    .noticeAd("http://app.backend.example/app/notice/notice_ad",
                            UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05",name,password);
        }else{
            return configService
                    .noticeAd("http://app.backend.example/app/notice/notice_ad",
                            UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong","5.05");
        }
    }

    public static Observable<AppUpdateData> appUpdate(){
        ConfigService configService=getService(ConfigService.class, true, true);
        // Debug builds add a trailing "debug" argument through a separate overload, and release
        // builds omit it. This method passes the integer 505 where the other calls in this class
        // pass a string.
        if(AppConfig.IS_DEBUG){
            return configService
                    .appUpdate("http://app.backend.example/app/app/get_version",
                            UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong",505,"debug");
        }else{
            return configService
                    .appUpdate("http://app.backend.example/app/app/get_version",
                            UniqueIDUtils.getID(MyApp.getContext()),"xhm6-xingkong",505);
        }

    }


}
