/*
 * Plain data holder for one shelf entry. It holds a comic's name, cover and source, the last comic
 * URL, and the reading position as a chapter name, URL and two ints. It also holds a collect flag
 * with collect and history timestamps, a pin value and a group number. All fields are public and
 * each also has a getter and setter.
 */
package com.zalrator.manhua.dao.model;

/**
 * 我的书架
 */
public class Library {

    /**
     * Boxed, so unlike the int and long fields below it can hold null.
     */
    public Long id;

    public String comicName; //漫画名称
    public String cover;
    public String sourceName;
    public String lastComicUrl;
    public String chapterName;
    public String chapterUrl;
    public int chapterInt;
    public int chapterItemInt;

    /**
     * An int rather than a boolean; nothing here limits its values, so any int is stored as given.
     */
    public int isCollect;
    public long collectTime; //收藏时间
    public long historyTime; //历史时间

    public int top;   // 置顶

    /**
     * Starts at 0 only through the no-argument constructor; the full constructor overwrites it
     * with its last argument.
     */
    public int group = 0 ;   // 分组



    /**
     * Leaves every reference field null and every int and long at 0, so a blank Library has no id
     * until one is set.
     */
    public Library() {
    }

    /**
     * Arguments must follow field order exactly. Several neighbours share a type, so swapping
     * chapterInt with chapterItemInt, or collectTime with historyTime, compiles and silently
     * stores the wrong values.
     */
    public Library(Long id, String comicName, String cover, String sourceName, String lastComicUrl, String chapterName, String chapterUrl, int chapterInt, int chapterItemInt, int isCollect, long collectTime, long historyTime, int top, int group) {
        this.id = id;
        this.comicName = comicName;
        this.cover = cover;
        this.sourceName = sourceName;
        this.lastComicUrl = lastComicUrl;
        this.chapterName = chapterName;
        this.chapterUrl = chapterUrl;
        this.chapterInt = chapterInt;
        this.chapterItemInt = chapterItemInt;
        this.isCollect = isCollect;
        this.collectTime = collectTime;
        this.historyTime = historyTime;
        this.top = top;
        this.group = group;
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

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getLastComicUrl() {
        return lastComicUrl;
    }

    public void setLastComicUrl(String lastComicUrl) {
        this.lastComicUrl = lastComicUrl;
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

    public int getChapterInt() {
        return this.chapterInt;
    }

    public void setChapterInt(int chapterInt) {
        this.chapterInt = chapterInt;
    }

    public int getChapterItemInt() {
        return chapterItemInt;
    }

    public void setChapterItemInt(int chapterItemInt) {
        this.chapterItemInt = chapterItemInt;
    }

    public int getIsCollect() {
        return this.isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public long getCollectTime() {
        return this.collectTime;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public long getHistoryTime() {
        return this.historyTime;
    }

    public void setHistoryTime(long historyTime) {
        this.historyTime = historyTime;
    }

    public int getTop() {
        return this.top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getGroup() {
        return this.group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

}
