/*
 * Holds one comic source entry: a nullable Long id, a name, a fileName, a url, an int px and a
 * long time. The fields are public and also have getters and setters. The accessors add no logic,
 * so reading or writing a field directly and going through its accessor see the same state.
 */
package com.zalrator.manhua.dao.model;

/**
 * 漫画源
 */
public class ComicSource {

    public Long id;
    public String name;
    public String fileName;
    public String url;
    public int px;
    public long time;

    /**
     * Arguments are taken in field order; name, fileName and url are all Strings, so a swapped
     * pair still compiles.
     */
    public ComicSource(Long id, String name, String fileName, String url, int px, long time) {
        this.id = id;
        this.name = name;
        this.fileName = fileName;
        this.url = url;
        this.px = px;
        this.time = time;
    }

    public ComicSource() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPx() {
        return this.px;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
