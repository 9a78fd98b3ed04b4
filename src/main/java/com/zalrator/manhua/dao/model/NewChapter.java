/*
 * Pairs a comic URL with the name of its newest chapter, plus a nullable Long id, in a plain
 * holder whose setters store values unchanged.
 */
package com.zalrator.manhua.dao.model;

/**
 * 漫画最新章节
 */
public class NewChapter {

    private Long id;
    private String comicUrl;
    private String newChapterName;

    /**
     * comicUrl and newChapterName are both Strings, so their order in this call matters and a swap
     * would not be caught by the compiler.
     */
    public NewChapter(Long id, String comicUrl, String newChapterName) {
        this.id = id;
        this.comicUrl = comicUrl;
        this.newChapterName = newChapterName;
    }

    public NewChapter() {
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

    public String getNewChapterName() {
        return this.newChapterName;
    }

    public void setNewChapterName(String newChapterName) {
        this.newChapterName = newChapterName;
    }
}
