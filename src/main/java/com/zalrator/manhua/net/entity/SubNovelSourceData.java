/*
 * One novel source entry with a name, link and intro text.
 */
package com.zalrator.manhua.net.entity;

public class SubNovelSourceData {

    private String name;
    private String url;
    private Integer version;
    private Integer px;
    private String intro;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A missing version reads as 1, and a missing px, in getPx, reads as 0.
     */
    public int getVersion() {
        return version == null ? 1 : version;
    }

    public int getPx() {
        return px == null ? 0 : px;
    }

    public String getIntro() {
        return intro;
    }
}
