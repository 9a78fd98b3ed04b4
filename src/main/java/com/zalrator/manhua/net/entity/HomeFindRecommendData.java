/*
 * Pairs a fragment name, title and link with a loosely typed data map, each read only through
 * getters.
 */
package com.zalrator.manhua.net.entity;

import java.util.Map;

public class HomeFindRecommendData {

    String fragment;
    Map<Object,Object> data;
    String title;
    String url;

    public String getFragment(){ return fragment; }

    public String getTitle(){return title; }

    public String getUrl(){ return url; }
    public Map<Object, Object> getData() {
        return data;
    }
}
