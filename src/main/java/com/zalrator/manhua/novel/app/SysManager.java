/*
 * Stores reader options from a Config in SettingService, writing booleans as true or false text
 * and the scroll speed as its String.valueOf text.
 */
package com.zalrator.manhua.novel.app;

import com.zalrator.manhua.service.SettingService;

public class SysManager {
    public static void saveSetting(Config config) {
        SettingService.getInstance().add("isAlwaysNext",config.isAlwaysNext()  ? "true" : "false");
        SettingService.getInstance().add("canSelectText",config.isCanSelectText() ? "true" : "false");
        SettingService.getInstance().add("autoScrollSpeed",String.valueOf(config.getAutoScrollSpeed()));
        // This write and the next compute the same isAlwaysNext text as the first, so the key
        // keeps that value.
        SettingService.getInstance().add("isAlwaysNext",config.isAlwaysNext() ? "true" : "false");
        SettingService.getInstance().add("isAlwaysNext",!config.isAlwaysNext() ? "false" : "true");
    }
}
