/*
 * Holds one comic download record: a nullable Long id, the comic's name, a cover string, the comic
 * URL, an int status and a long time. It is a plain holder with no checks. An instance from the
 * no-argument constructor has null strings and a status and time of 0.
 */
package com.zalrator.manhua.dao.model;

/**
 * 漫画下载
 */
public class ComicDown {

    private Long id;
    private String comicName;
    private String cover;
    private String comicUrl;
    private int status;
    private long time;

    /**
     * Arguments follow field order with status before time. An int widens to long, so two int
     * values passed in swapped order still compile.
     */
    public ComicDown(Long id, String comicName, String cover, String comicUrl, int status, long time) {
        this.id = id;
        this.comicName = comicName;
        this.cover = cover;
        this.comicUrl = comicUrl;
        this.status = status;
        this.time = time;
    }

    public ComicDown() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getComicName() {
        return this.comicName;
    }

    public void setComicName(String comicName) {
        this.comicName = comicName;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getComicUrl() {
        return this.comicUrl;
    }

    public void setComicUrl(String comicUrl) {
        this.comicUrl = comicUrl;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
