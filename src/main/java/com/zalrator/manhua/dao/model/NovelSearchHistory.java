/*
 * Holds one novel search entry: an id, the searched name and a time value, set through the full
 * constructor or through the no-argument one and the setters.
 */
package com.zalrator.manhua.dao.model;

/**
 * 小说搜索历史
 */
public class NovelSearchHistory {

    /**
     * Boxed, so it stays null on an entry built with the no-argument constructor until set.
     */
    private Long id;
    private String name;
    private long time;

    public NovelSearchHistory(Long id, String name, long time) {
        this.id = id;
        this.name = name;
        this.time = time;
    }

    public NovelSearchHistory() {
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

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
