package com.zalrator.manhua.comic.ui.home;

import java.util.Map;

/**
 * One tab of home's bottom navigation, as config "homePagers" lists it (Gson maps by field name).
 * The icons are either resources (name and type, looked up in the app's package) or, when
 * isImgUrl is set, image urls; "On" is the selected tab's icon, "Off" the others'. fragment is the
 * class built for the tab, and data goes into that fragment's arguments.
 */
public class NavItem {
    private String name;
    private String resourcesNameOn;
    private String resourcesTypeOn;
    private String imgUrlOn;
    private String resourcesNameOff;
    private String resourcesTypeOff;
    private String imgUrlOff;
    private boolean isImgUrl;
    private String fragment;
    private Map<String, Object> data;

    public String getName() {
        return name;
    }

    public String getResourcesNameOn() {
        return resourcesNameOn;
    }

    public String getResourcesTypeOn() {
        return resourcesTypeOn;
    }

    public String getImgUrlOn() {
        return imgUrlOn;
    }

    public String getResourcesNameOff() {
        return resourcesNameOff;
    }

    public String getResourcesTypeOff() {
        return resourcesTypeOff;
    }

    public String getImgUrlOff() {
        return imgUrlOff;
    }

    public boolean isImgUrl() {
        return isImgUrl;
    }

    public String getFragment() {
        return fragment;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
