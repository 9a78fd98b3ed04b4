/*
 * Holds one comic search entry with the same shape as the novel one: an id, the searched comic
 * name and a time value.
 */
package com.zalrator.manhua.dao.model;

/**
 * 漫画搜索历史
 */
public class SearchHistory {

    /**
     * Boxed, so it is null until set when the no-argument constructor is used.
     */
    private Long id;
    private String comicName;
    private long time;

    public SearchHistory(Long id, String comicName, long time) {
        this.id = id;
        this.comicName = comicName;
        this.time = time;
    }

    public SearchHistory() {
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

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
