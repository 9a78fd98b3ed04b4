/*
 * One comic source entry with a name and link.
 */
package com.zalrator.manhua.net.entity;

public class SubComicSourceData {

    private String name;
    private String url;
    private Integer version;
    private Integer px;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A missing version counts as 1; a missing px counts as 0.
     */
    public int getVersion() {
        return version == null ? 1 : version;
    }

    public int getPx() {
        return px == null ? 0 : px;
    }
}
