/*
 * Reply for syncing novel collections: code, message, status and a list of saved books.
 */
package com.zalrator.manhua.net.entity;

import java.util.List;

/**
 * 直接用于小说同步收藏的entity
 */
public class SynNovelCollectData {

    public Integer code;
    public String msg;
    public Integer status;
    public List<Book> data;

    /**
     * One saved book: author, chapter and info links, cover, name, source and a time string.
     */
    public static class Book {
        public String author;
        public String chapterUrl;
        public String imgUrl;
        public String infoUrl;
        public String name;
        public String source;
        public String time;
    }
}
