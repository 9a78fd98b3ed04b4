package com.zalrator.manhua.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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
     * 提示登录，并打开登录页面
     */
    public static void loginTip(Context context) {
        Toaster.show("请先登录");
        // ui.login.LoginActivity, started by name so that this class does not depend on the
        // login screen's class.
        Intent intent = new Intent();
        intent.setClassName(context, "com.zalrator.manhua.ui.login.LoginActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
