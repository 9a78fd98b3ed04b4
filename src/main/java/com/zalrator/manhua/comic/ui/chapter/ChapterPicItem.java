/*
 * Plain mutable holder for one reader page: setters fill it and getters read it back, with no
 * checks or derived values. Each page carries its chapter's names and urls alongside its own image
 * url, so a single page is enough to identify its chapter.
 */
package com.zalrator.manhua.comic.ui.chapter;

/**
 * One page of a chapter in the reader: the page image and the chapter it belongs to, with its
 * index (position) among the chapter's picCount pages.
 */
public class ChapterPicItem {
    /**
     * With comicChapterUrl and imageUrl, this is what ComicChapterPreload passes to
     * CoverUtils.chapterImgRequest when the page is preloaded.
     */
    private String comicUrl;
    private String comicChapterName;
    private String comicChapterUrl;
    private String comicName;
    /**
     * Same two fields as on ChapterParseData, held per page here.
     */
    private String comicChapterLastUrl;
    private String comicChapterNextUrl;
    private String imageUrl;
    private int picCount;
    /**
     * Starts at 0, like picCount, until set; nothing here checks it against picCount, so callers
     * must keep it within the chapter's page count.
     */
    private int position;

    public String getComicUrl() {
        return comicUrl;
    }

    public void setComicUrl(String comicUrl) {
        this.comicUrl = comicUrl;
    }

    public String getComicChapterName() {
        return comicChapterName;
    }

    public void setComicChapterName(String comicChapterName) {
        this.comicChapterName = comicChapterName;
    }

    public String getComicChapterUrl() {
        return comicChapterUrl;
    }

    public void setComicChapterUrl(String comicChapterUrl) {
        this.comicChapterUrl = comicChapterUrl;
    }

    public String getComicName() {
        return comicName;
    }

    public void setComicName(String comicName) {
        this.comicName = comicName;
    }

    public String getComicChapterLastUrl() {
        return comicChapterLastUrl;
    }

    public void setComicChapterLastUrl(String comicChapterLastUrl) {
        this.comicChapterLastUrl = comicChapterLastUrl;
    }

    public String getComicChapterNextUrl() {
        return comicChapterNextUrl;
    }

    public void setComicChapterNextUrl(String comicChapterNextUrl) {
        this.comicChapterNextUrl = comicChapterNextUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
