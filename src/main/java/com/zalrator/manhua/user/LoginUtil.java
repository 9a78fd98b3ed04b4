package com.zalrator.manhua.user;

import android.content.Context;

import com.zalrator.manhua.service.SettingService;
import com.zalrator.manhua.dao.model.Setting;
import com.hjq.toast.Toaster;

import org.apache.commons.lang3.StringUtils;

/**
 * 登录状态
 */
public class LoginUtil {

    /**
     * A user counts as logged in while the Setting uid holds a value; logging out deletes it.
     */
    public static boolean isLogin() {
        try {
            Setting uid = SettingService.getInstance().getSettingByName("uid");
            return uid != null && StringUtils.isNotEmpty(uid.getValue());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 提示登录
     */
    public static void loginTip(Context context) {
        Toaster.show("请先登录");
    }
}
