/*
 * Holds one image of a chapter download: the comicUrl and chapterUrl it falls under, the image's
 * URL, a path, an int status and a nullable Long id. It carries the same comicUrl and chapterUrl
 * fields as ChapterDown and, like it, is a plain holder whose setters store values unchanged.
 */
package com.zalrator.manhua.dao.model;

/**
 * 漫画章节图片下载
 */
public class ChapterImageDown {

    private Long id;
    private String comicUrl;
    private String chapterUrl;
    private String imageUrl;
    private String path;
    private int status;

    /**
     * Arguments follow field order, and comicUrl, chapterUrl, imageUrl and path are all Strings,
     * so any two of them can be swapped without a compile error.
     */
    public ChapterImageDown(Long id, String comicUrl, String chapterUrl, String imageUrl, String path, int status) {
        this.id = id;
        this.comicUrl = comicUrl;
        this.chapterUrl = chapterUrl;
        this.imageUrl = imageUrl;
        this.path = path;
        this.status = status;
    }

    public ChapterImageDown() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getComicUrl() {
        return this.comicUrl;
    }

    public void setComicUrl(String comicUrl) {
        this.comicUrl = comicUrl;
    }

    public String getChapterUrl() {
        return this.chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
