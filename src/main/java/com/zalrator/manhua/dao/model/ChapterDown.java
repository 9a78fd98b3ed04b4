/*
 * Holds the record of one chapter download as ten plain fields with accessors. These are the
 * comic's name and URL, the chapter's name and URL, a time, an images string, the values under
 * chapterLastUrl and chapterNextUrl, and an int status. It performs no checks or conversions:
 * every setter stores its argument unchanged, including null for the String fields.
 */
package com.zalrator.manhua.dao.model;

/**
 * 漫画章节下载
 */
public class ChapterDown {

    private Long id;
    private String comicName;
    private String comicUrl;
    private String chapterName;
    private String chapterUrl;
    private long time;
    /**
     * All images of the chapter are kept in one String. This class neither splits nor joins it, so
     * whatever format is written is read back as is.
     */
    private String images;
    private String chapterLastUrl;
    private String chapterNextUrl;
    /**
     * status is a bare int with no values defined in this class; an instance from the no-argument
     * constructor starts at 0.
     */
    private int status;

    /**
     * Parameters are positional and seven of the ten are Strings. Swapping, for example,
     * chapterUrl and images still compiles but stores each value in the wrong field.
     */
    public ChapterDown(Long id, String comicName, String comicUrl, String chapterName, String chapterUrl, long time, String images, String chapterLastUrl, String chapterNextUrl, int status) {
        this.id = id;
        this.comicName = comicName;
        this.comicUrl = comicUrl;
        this.chapterName = chapterName;
        this.chapterUrl = chapterUrl;
        this.time = time;
        this.images = images;
        this.chapterLastUrl = chapterLastUrl;
        this.chapterNextUrl = chapterNextUrl;
        this.status = status;
    }

    public ChapterDown() {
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

    public String getComicUrl() {
        return this.comicUrl;
    }

    public void setComicUrl(String comicUrl) {
        this.comicUrl = comicUrl;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterUrl() {
        return this.chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getImages() {
        return this.images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getChapterLastUrl() {
        return this.chapterLastUrl;
    }

    public void setChapterLastUrl(String chapterLastUrl) {
        this.chapterLastUrl = chapterLastUrl;
    }

    public String getChapterNextUrl() {
        return this.chapterNextUrl;
    }

    public void setChapterNextUrl(String chapterNextUrl) {
        this.chapterNextUrl = chapterNextUrl;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
