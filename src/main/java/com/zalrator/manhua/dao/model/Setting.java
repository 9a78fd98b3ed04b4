/*
 * Name-value record persisted through SettingDao from the application's DaoSession. Setters return
 * this, so a call chain can fill the record and end in add(), which stores it, or in get(), which
 * overwrites this object with the stored row of the same name. Both report the outcome as a
 * boolean and swallow exceptions, printing them and returning false.
 */
package com.zalrator.manhua.dao.model;

import com.zalrator.manhua.MyApp;
import com.zalrator.manhua.dao.SettingDao;

import java.util.List;

/**
 * 设置，用于保存用户设置的内容
 */
public class Setting {
    private Long id;
    private String name;
    private String value;
    private Long time;

    public Setting(Long id, String name, String value, Long time) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.time = time;
    }

    public Setting() {
    }

    public Long getId() {
        return id;
    }

    public Setting setId(Long id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Setting setName(String name) {
        this.name = name;
        return this;
    }

    public String getValue() {
        return value;
    }

    public Setting setValue(String value) {
        this.value = value;
        return this;
    }

    public Long getTime() {
        return time;
    }

    public Setting setTime(Long time) {
        this.time = time;
        return this;
    }

    /**
     * 更新setting至数据库中
     */
    public boolean add() {
        try {
            SettingDao dao = MyApp.getApplication().getDaoSession().getSettingDao();
            if (name == null) {
                return false;
            }
            // A record without a time is stamped with the current milliseconds before saving; the
            // stamp stays on the object even if the insert then fails.
            if (time == null) {
                time = System.currentTimeMillis();
            }
            // insertOrReplace returns the row id, so any positive id counts as stored.
            if (dao.insertOrReplace(this) > 0) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 获取指定setting
     */
    public boolean get() {
        try {
            SettingDao dao = MyApp.getApplication().getDaoSession().getSettingDao();
            if (name == null) {
                return false;
            }
            List<Setting> list = dao.queryRaw("where name=?", name);
            // When several rows share the name, only the first one returned is copied; with none,
            // this object is left unchanged.
            if (list.size() > 0) {
                Setting loadSe = list.get(0);
                this.id = loadSe.id;
                this.name = loadSe.name;
                this.value = loadSe.value;
                this.time = loadSe.time;
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
