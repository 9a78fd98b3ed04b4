/*
 * Describes one recommendation block of a home find page: title, text colour, type, item count, ad
 * and image settings, and a list of items. Getters expose the private fields, and count and height
 * get defaults when absent.
 */
package com.zalrator.manhua.net.entity;

import java.util.List;

public class HomeFindPageRecommendData {

    private String textColor;
    private String title;
    private String type;
    private Integer count;
    private String ad_type;

    private String image_type;
    private String image_url;
    private Integer height;


    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * A missing count yields 100, so callers always get an int and never null.
     */
    public int getCount() {
        return count == null ? 100 : count;
    }

    public String getAd_type() {
        return ad_type;
    }

    public String getImage_type() {
        return image_type;
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * A missing height yields 0.
     */
    public int getHeight() {
        return height == null ? 0 : height;
    }

    public List<HomeFindPageRecommendDataItem> getData() {
        return data;
    }

    /**
     * Items shown in the block, returned as held by getData; null when absent.
     */
    private List<HomeFindPageRecommendDataItem> data;
    /**
     * One entry of a block, with its type, cover, link, name and content.
     */
    public static class HomeFindPageRecommendDataItem{
        private String type;
        private String cover;
        private String url;
        private String name;
        private String content;

        public String getType() {
            return type;
        }

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
