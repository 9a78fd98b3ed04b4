package com.zalrator.manhua;

import android.content.Context;

import com.jayway.jsonpath.JsonPath;
import com.zalrator.manhua.comic.utils.FileUtils;

import org.apache.commons.lang3.StringUtils;

import java.io.File;

/**
 * App settings. Most come from config.json, the server's answer to the config request, which the
 * splash screen saves in the files directory on every start.
 */
public class AppConfig {

    public static final boolean IS_DEBUG = false;

    public static final String DB_NAME = "manhua.db";

    /** The saved server config, in the files directory. */
    private static final String CONFIG_FILE_NAME = "config.json";

    /**
     * Reads one value of config.json by a dotted path, e.g. "adWeight.splash.csj". Arrays come back
     * as net.minidev.json.JSONArray, objects as Map, numbers as Integer, Long or Double. The
     * default is returned when the file is missing or unreadable, or the path is absent or null.
     */
    public static Object getConfigObj(String path, Object defaultValue) {
        try {
            String json = FileUtils.readFile(FileUtils.getFilePath(MyApp.getContext()) + "/" + CONFIG_FILE_NAME);
            if (StringUtils.isBlank(json)) {
                return defaultValue;
            }
            Object value = JsonPath.read(json, "$." + path);
            return value == null ? defaultValue : value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The directory of the comic source files (name.source).
     */
    public static String getSourceFilePath(Context context) {
        return new File(context.getFilesDir(), "comicSource").getPath();
    }

    /** Whether ads are shown at all (splash, interstitial, banners, reward video). */
    public static boolean isOpenAD(Context context) {
        return getBoolean("isOpenAD", false);
    }

    /** Whether reading needs VIP time and the pay options are offered. */
    public static boolean isOpenVip(Context context) {
        return getBoolean("isOpenVip", false);
    }

    /**
     * Where ads show at start: "screen" (splash ad), "alert" (interstitial on home), "ads" (both)
     * or anything else (none).
     */
    public static String GetStartAD(Context context) {
        return getString("startAD", "");
    }

    /** The text of the VIP tip shown when reading needs VIP time. */
    public static String getVipMsg(Context context) {
        return getString("vipMsg", "");
    }

    /** The page that the WeChat H5 pay posts the account to. */
    public static String getWeiXinPayUrl(Context context) {
        return getString("weixinPayUrl", "");
    }

    /** Whether the WeChat QR pay is offered. */
    public static boolean isWeixinQRPay(Context context) {
        return getBoolean("isWeixinQRPay", false);
    }

    /** Whether buying and redeeming a code is offered. */
    public static boolean isCodePay(Context context) {
        return getBoolean("isCodePay", false);
    }

    /** Whether the WeChat H5 pay is offered. */
    public static boolean isWeixinH5Pay(Context context) {
        return getBoolean("isWeixinH5Pay", false);
    }

    private static boolean getBoolean(String path, boolean defaultValue) {
        Object value = getConfigObj(path, defaultValue);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return Boolean.parseBoolean(String.valueOf(value));
    }

    private static String getString(String path, String defaultValue) {
        return String.valueOf(getConfigObj(path, defaultValue));
    }
}
