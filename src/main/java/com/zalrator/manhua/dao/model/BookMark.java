/*
 * Holds one bookmark as plain fields with getters and setters: a nullable Long id, the bookId it
 * belongs to, the chapter number and name, a page position and a time. It has no logic of its own.
 * The six-argument constructor takes values in field order, and the no-argument one leaves id,
 * bookId and chapterName null and the three numbers at 0.
 */
package com.zalrator.manhua.dao.model;

/**
 * 书签
 */
public class BookMark {

    private Long id;
    /**
     * bookId is a String, the same type as the id of NovelBook.
     */
    private String bookId;
    private int chapterNum;
    private String chapterName;
    private int pagePos;
    private long time;

    public BookMark(Long id, String bookId, int chapterNum, String chapterName, int pagePos, long time) {
        this.id = id;
        this.bookId = bookId;
        this.chapterNum = chapterNum;
        this.chapterName = chapterName;
        this.pagePos = pagePos;
        this.time = time;
    }

    public BookMark() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getChapterNum() {
        return this.chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getPagePos() {
        return this.pagePos;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
