/*
 * Keeps named string settings in the database through the SettingDao from the application's DAO
 * session. Adds silently ignore empty names or values. Reads return the first match or null. One
 * instance is shared through a weak reference.
 */
package com.zalrator.manhua.service;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.SettingDao;
import com.zalrator.manhua.dao.model.Setting;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 应用设置
 */
public class SettingService {
    private static final String TAG = "SettingService";
    private static WeakReference<SettingService> settingService;

    public static SettingService getInstance() {
        SettingService instance = settingService == null ? null : settingService.get();
        if (instance == null) {
            instance = new SettingService();
            settingService = new WeakReference<>(instance);
        }
        return instance;
    }

    /**
     * True when at least one row has this name.
     */
    public boolean settingsExist(String name) {
        return getSettingDao().queryBuilder().where(SettingDao.Properties.Name.eq(name)).list().size() > 0;
    }

    /**
     * Takes the first of possibly several matches instead of calling unique(), so duplicates do
     * not throw here.
     */
    public Setting getSettingByName(String name) {
        List<Setting> list = getSettingDao().queryBuilder().where(SettingDao.Properties.Name.eq(name)).list();
        if (list.size() == 0) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Null or empty input is dropped without notice. insertOrReplace replaces an existing row only
     * when the setting carries its id.
     */
    public void add(Setting setting) {
        if (setting == null) {
            return;
        }
        if (StringUtils.isEmpty(setting.getName())) {
            return;
        }
        if (StringUtils.isEmpty(setting.getValue())) {
            return;
        }
        getSettingDao().insertOrReplace(setting);
    }

    public void add(String name, String value) {
        if (StringUtils.isEmpty(name)) {
            return;
        }
        if (StringUtils.isEmpty(value)) {
            return;
        }
        // Stamps the current time in milliseconds and leaves the id null for the DAO to assign.
        getSettingDao().insertOrReplace(new Setting(null, name, value, System.currentTimeMillis()));
    }

    public void deleteByName(String name) {
        try {
            // unique() throws when several rows share the name; the catch then leaves all of them
            // in place.
            Setting setting = getSettingDao().queryBuilder().where(SettingDao.Properties.Name.eq(name)).unique();
            if(setting != null){
                getSettingDao().delete(setting);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Static, so the DAO can be reached without getInstance.
     */
    public static SettingDao getSettingDao() {
        return MyApp.getApplication().getDaoSession().getSettingDao();
    }
}
