/*
 * Reports whether the device has an active network that is connected or still connecting, reaching
 * the connectivity service through the application context that MyApp provides.
 */
package com.zalrator.manhua.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalrator.manhua.MyApp;

public class NetWorkUtils {
    public static boolean checkNetWorkForLocation(){
        // 获取连接管理器
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApp.getApplication().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
