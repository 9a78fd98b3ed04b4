/*
 * Declares the Retrofit form-POST calls for account actions: login and registration, profile
 * edits, payment and code use, verification codes, and adding, syncing or deleting comic and novel
 * collections and history. Each call takes the full endpoint address as its first argument through
 * @Url, replacing the base URL for that request. Most calls resend username and password with
 * every request, along with mobile, an app name field and version as a string. Each returns an
 * Observable that issues the request only when subscribed.
 */
package com.zalrator.manhua.net.service;

import com.zalrator.manhua.net.entity.CheckCodeMsgData;
import com.zalrator.manhua.net.entity.DefaultMsgData;
import com.zalrator.manhua.net.entity.LoginMsgData;
import com.zalrator.manhua.net.entity.SendCodeData;
import com.zalrator.manhua.net.entity.SynComicCollectData;
import com.zalrator.manhua.net.entity.SynNovelCollectData;
import com.zalrator.manhua.net.entity.UserCodePayData;
import com.zalrator.manhua.net.entity.user.UserData;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserService {
    /**
     * Posts credentials plus mobile, app_name and version and maps the reply to UserData.
     */
    @FormUrlEncoded
    @POST
    Observable<UserData> getPayMsg(@Url String url,@Field("username") String userName,@Field("password") String password,@Field("mobile") String mobile,@Field("app_name") String appName,@Field("version") String version);

    /**
     * Same form as getPayMsg with an extra code field.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> codeUse(@Url String url,@Field("username") String userName,@Field("password") String password,@Field("code") String code,@Field("mobile") String mobile,@Field("app_name") String appName,@Field("version") String version);

    /**
     * The channel argument is sent under the key pay_way and type under type; the reply is parsed
     * into UserCodePayData.
     */
    @FormUrlEncoded
    @POST
    Observable<UserCodePayData> loadPay(@Url String url, @Field("username") String username, @Field("password") String password, @Field("type") String type, @Field("pay_way") String channel, @Field("mobile") String mobile, @Field("app_name") String appName, @Field("version") String version);

    /**
     * The ddh value is sent as given under the key ddh, next to the credentials.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> isPay(@Url String url,@Field("username") String userName,@Field("password") String password,@Field("ddh") String ddh,@Field("mobile") String mobile,@Field("app_name") String appName,@Field("version") String version);

    /**
     * Login and register post identical fields and differ only in address and reply type,
     * LoginMsgData here and DefaultMsgData for register.
     */
    @FormUrlEncoded
    @POST
    Observable<LoginMsgData> login(@Url String url, @Field("username") String userName, @Field("password") String passWord, @Field("mobile") String mobile,@Field("app_name") String appName, @Field("version") String version);

    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> register(@Url String url, @Field("username") String userName, @Field("password") String passWord, @Field("mobile") String mobile,@Field("app_name") String appName, @Field("version") String version);


    /**
     * The name argument goes out under the key nick_name, alongside the current credentials.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> editName(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("nick_name") String name,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    /**
     * The current password travels in password and the replacement in newPassword.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> editPassword(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("newPassword") String newPassword,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    /**
     * The collection is sent as one JSON string in collect_json that the caller builds; Retrofit
     * only form-encodes it. Comic and novel sync share this shape and differ in address and reply
     * type.
     */
    @FormUrlEncoded
    @POST
    Observable<SynComicCollectData> synComicCollect(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("collect_json") String json,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    @FormUrlEncoded
    @POST
    Observable<SynNovelCollectData> synNovelCollect(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("collect_json") String json,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    /**
     * addCollects and addCollect declare the same fields, so the request differs only by the
     * address the caller passes.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> addCollects(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("collect_json") String json,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> addCollect(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("collect_json") String json,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    /**
     * Bulk deletes send their payload as a JSON string under data_json, not under collect_json as
     * the add calls do.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> deleteCollects(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("data_json") String json,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    /**
     * Identifies the novel by its name and author fields rather than by a JSON payload.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> deleteNovelCollect(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("name") String name, @Field("author") String author, @Field("mobile") String mobile, @Field("app_name") String appName, @Field("version") String version);

    /**
     * deleteCollect, deleteHistory and deleteComicHistory send the same comicName form; only the
     * address tells them apart.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> deleteCollect(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("comicName") String comicName,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    /**
     * Like deleteCollects, sends a caller-built JSON string under data_json.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> deleteHistorys(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("data_json") String json,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> deleteHistory(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("comicName") String comicName,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> deleteComicHistory(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("comicName") String comicName,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> addNovelCollect(@Url String url,@Field("username") String userName,@Field("password") String passWord, @Field("collect_json") String json,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    /**
     * Sends the mail address under mail together with the current credentials.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> bindMail(@Url String url,@Field("username") String userName,@Field("password") String passWord,@Field("mail") String mail,@Field("mobile") String mobile, @Field("app_name") String appName,@Field("version") String version);

    /**
     * Unlike most calls here, the app name goes under the key app rather than app_name.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> editMailPassword(@Url String url, @Field("username") String userName,@Field("password") String passWord, @Field("mobile") String mobile, @Field("app") String appName, @Field("version") String version);

    /**
     * Sends only device and app fields, with no username or password.
     */
    @FormUrlEncoded
    @POST
    Observable<DefaultMsgData> isNewRegister(@Url String url, @Field("mobile") String mobile, @Field("app_name") String appName, @Field("version") String version);

    /**
     * Sends username and code without a password; the app name again uses the key app.
     */
    @FormUrlEncoded
    @POST
    Observable<CheckCodeMsgData> checkCode(@Url String url, @Field("username") String username, @Field("code") String code, @Field("mobile") String mobile, @Field("app") String appName, @Field("version") String version);


    /**
     * Sends only the username with the device fields; the reply is parsed into SendCodeData.
     */
    @FormUrlEncoded
    @POST
    Observable<SendCodeData> sendCode(@Url String url, @Field("username") String username, @Field("mobile") String mobile, @Field("app_name") String appName, @Field("version") String version);
}
