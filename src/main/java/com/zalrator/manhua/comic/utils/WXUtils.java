/*
 * Opens a mini program in another app from an Android Context. The WeChat route builds a launch
 * request for the given original ID and sends it through an SDK API instance created from the app
 * ID. The Alipay route assembles a deep-link URI and starts a VIEW activity for it. Neither method
 * returns a status, and caught failures are only printed.
 */
package com.zalrator.manhua.comic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WXUtils {

    /**
     * 打开微信小程序
     *
     * @param originId     目标小程序，云控校验后可用的小程序的原始ID
     * @param path         拉起小程序后的页面路径，即小程序路径传值用。不制定则拉取不制定，则为默认首页
     * @param appId        应用APPID
     */
    public static void openWxApplets(Context context, String appId, String originId, String path) {
        /*用应用APPID创建微信API实例*/
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            /*将你的小程序原始ID填入（要先绑定到该微信开放账号下的AppID下，不然无法拉起）*/
            req.userName = originId;
            // An empty path leaves req.path unset, so the default home page opens; null is not
            // equal to "" and is assigned as is.
            if (!"".equals(path)) {
                /*设置要拉转到那个页面*/
                req.path = path;
            }
            /*类型：0 正式版，1 测试版，2预览版*/
            req.miniprogramType = 0;
            /*发起请求*/
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void openAliPayApplets(Context context, String appId, String page, String query) {
        try {
            StringBuffer stringBuffer = new StringBuffer("alipays://platformapi/startapp?")
                    .append("appId=")
                    .append(appId)
                    .append("&")
                    .append("page=")
                    .append(page)
                    .append("&");
            // Only the query is percent-encoded, so its separators stay inside one parameter:
            // "a=1&b=2" becomes "a%3D1%26b%3D2", while appId and page are appended unencoded.
            String encode = URLEncoder.encode(query, "UTF-8");
            String uriString = stringBuffer.append("query=")
                    .append(encode)
                    .toString();
            Uri uri = Uri.parse(uriString);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            context.startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
