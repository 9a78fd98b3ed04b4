package com.zalrator.manhua.user;

import com.zalrator.manhua.dao.model.Setting;
import com.zalrator.manhua.service.SettingService;

/**
 * VIP state, from the "vip" setting: the VIP expiry time in epoch milliseconds.
 */
public class VipUtil {

    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    /**
     * True while more than one day of VIP time is left. Short grants (the reward video, the
     * new-device trial) keep the ads on.
     */
    public static boolean vipGToneDay() {
        try {
            Setting setting = SettingService.getInstance().getSettingByName("vip");
            if (setting == null || setting.getValue() == null) {
                return false;
            }
            return Long.parseLong(setting.getValue().trim()) - System.currentTimeMillis() > ONE_DAY;
        } catch (Exception e) {
            return false;
        }
    }
}
