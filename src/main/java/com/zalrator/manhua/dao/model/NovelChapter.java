/*
 * Holds one chapter of a novel: a String id, the bookId it belongs to, a chapter number, a title,
 * a url, a content string and two long values, start and end. It is a plain holder. Nothing here
 * fetches or saves the content, and the setters keep whatever they are given.
 */
package com.zalrator.manhua.dao.model;

/**
 * 小说章节
 */
public class NovelChapter {

    private String id;
    private String bookId;
    /**
     * number is a plain int, 0 in a no-argument instance, and nothing here keeps it unique within
     * a book.
     */
    private int number;
    private String title;
    private String url;
    private String content;
    /**
     * start and end are independent longs with no check that start does not exceed end; a new
     * instance from the no-argument constructor has both at 0.
     */
    private long start;
    private long end;

    public NovelChapter(String id, String bookId, int number, String title, String url, String content, long start, long end) {
        this.id = id;
        this.bookId = bookId;
        this.number = number;
        this.title = title;
        this.url = url;
        this.content = content;
        this.start = start;
        this.end = end;
    }

    public NovelChapter() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getStart() {
        return this.start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return this.end;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
