package com.zalrator.manhua.novel.app;

import com.zalrator.manhua.dao.model.Setting;
import com.zalrator.manhua.service.SettingService;

/**
 * Reading and display settings, kept as Setting rows. SysManager.saveSetting writes the reader's
 * settings back; the day style is saved as soon as it is set.
 */
public class Config {
    private static final int SEARCH_THREAD_COUNT = 8;
    private static Config config;

    private boolean dayStyle = true;
    private boolean alwaysNext = false;
    private boolean canSelectText = false;
    private int autoScrollSpeed = 50;
    private float matchChapterSuitability = 0.96f;

    private Config() {
    }

    /**
     * Loaded from the stored settings on first use.
     */
    public static synchronized Config getConfig() {
        if (config == null) {
            Config c = new Config();
            c.dayStyle = getBoolean("isDayStyle", c.dayStyle);
            c.alwaysNext = getBoolean("isAlwaysNext", c.alwaysNext);
            c.canSelectText = getBoolean("canSelectText", c.canSelectText);
            c.autoScrollSpeed = getInt("autoScrollSpeed", c.autoScrollSpeed);
            config = c;
        }
        return config;
    }

    /** How many sources a novel search queries at once. */
    public static int getSearchThreadCount() {
        return SEARCH_THREAD_COUNT;
    }

    public boolean isDayStyle() {
        return dayStyle;
    }

    public void setDayStyle(boolean dayStyle) {
        this.dayStyle = dayStyle;
        SettingService.getInstance().add("isDayStyle", dayStyle ? "true" : "false");
    }

    public boolean isAlwaysNext() {
        return alwaysNext;
    }

    public boolean isCanSelectText() {
        return canSelectText;
    }

    public int getAutoScrollSpeed() {
        return autoScrollSpeed;
    }

    /** The least similarity at which a re-fetched chapter title still counts as the one last read. */
    public float getMatchChapterSuitability() {
        return matchChapterSuitability;
    }

    private static boolean getBoolean(String name, boolean defValue) {
        try {
            Setting setting = SettingService.getInstance().getSettingByName(name);
            return setting == null ? defValue : "true".equals(setting.getValue());
        } catch (Exception e) {
            return defValue;
        }
    }

    private static int getInt(String name, int defValue) {
        try {
            Setting setting = SettingService.getInstance().getSettingByName(name);
            return setting == null ? defValue : Integer.parseInt(setting.getValue());
        } catch (Exception e) {
            return defValue;
        }
    }
}
