package com.zalrator.manhua.comic.ui.chapter;

import java.util.List;

/**
 * One parsed comic chapter: the map from collect.Chapter.parse read through Gson, or the same
 * fields rebuilt from a downloaded ChapterDown row. image holds the page image urls in reading
 * order and is null when the parse failed.
 */
public class ChapterParseData {
    private String comicChapterName;
    private String comicChapterUrl;
    private String comicUrl;
    private String comicName;
    private List<String> image;
    private String comicChapterLastUrl;
    private String comicChapterNextUrl;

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

    public String getComicUrl() {
        return comicUrl;
    }

    public void setComicUrl(String comicUrl) {
        this.comicUrl = comicUrl;
    }

    public String getComicName() {
        return comicName;
    }

    public void setComicName(String comicName) {
        this.comicName = comicName;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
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
}
