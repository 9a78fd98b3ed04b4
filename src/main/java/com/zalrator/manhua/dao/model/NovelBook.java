/*
 * Holds one book on the novel shelf as 28 fields, each with a getter and a setter. The fields
 * cover book details (name, URLs, description, author, type, date, word count and status) and
 * newest-chapter and reading-history data. They also hold counters and positions, a source, flags,
 * a group and tag, and a last-read time. It implements Serializable, and every field is a String
 * or a primitive, so a whole instance can be written out and read back with Java object
 * serialization. No method checks or derives anything: each setter stores its argument unchanged.
 */
package com.zalrator.manhua.dao.model;

import java.io.Serializable;

/**
 * 小说书架
 */
public class NovelBook implements Serializable {

    /**
     * The key is a String rather than the Long used by the other entities here, so it is not a
     * numeric row id; the value given is stored unchanged and may be null.
     */
    private String id;
    private String name;
    private String chapterUrl;
    private String infoUrl;
    private String imgUrl;
    private String desc;
    private String author;
    private String type;
    /**
     * updateDate and wordCount are kept as text, so no parsing or numeric check happens here and a
     * value is returned exactly as stored.
     */
    private String updateDate;
    private String wordCount;
    /**
     * status is a String here, unlike the int status of the download records.
     */
    private String status;
    private String newestChapterId;
    private String newestChapterTitle;
    private String newestChapterUrl;
    private String historyChapterId;
    /**
     * histtoryChapterNum keeps this spelling in its accessors too, getHisttoryChapterNum and
     * setHisttoryChapterNum, so any code that refers to the property by name must spell it the
     * same way.
     */
    private int histtoryChapterNum;
    private int sortCode;
    /**
     * noReadNum, chapterTotalNum and lastReadPosition are independent ints. No method keeps
     * noReadNum at or below chapterTotalNum or rejects negative values, so callers own those
     * ranges.
     */
    private int noReadNum;
    private int chapterTotalNum;
    private int lastReadPosition;
    private String source;
    /**
     * The three boolean flags, this one, isDownLoadAll and replaceEnable, start false in an
     * instance from the no-argument constructor.
     */
    private boolean isCloseUpdate;
    private boolean isDownLoadAll;
    private String groupId;
    private int groupSort;
    private String tag;
    private boolean replaceEnable;
    /**
     * A primitive long, so a book never given a time reads 0 rather than null.
     */
    private long lastReadTime;

    /**
     * All 28 values are positional, in field order, and 18 of them are Strings. Swapping two
     * String arguments, for example infoUrl and imgUrl, compiles but stores each value in the
     * wrong field.
     */
    public NovelBook(String id, String name, String chapterUrl, String infoUrl, String imgUrl, String desc, String author, String type, String updateDate, String wordCount, String status, String newestChapterId, String newestChapterTitle, String newestChapterUrl, String historyChapterId, int histtoryChapterNum, int sortCode, int noReadNum, int chapterTotalNum, int lastReadPosition, String source, boolean isCloseUpdate, boolean isDownLoadAll, String groupId, int groupSort, String tag, boolean replaceEnable, long lastReadTime) {
        this.id = id;
        this.name = name;
        this.chapterUrl = chapterUrl;
        this.infoUrl = infoUrl;
        this.imgUrl = imgUrl;
        this.desc = desc;
        this.author = author;
        this.type = type;
        this.updateDate = updateDate;
        this.wordCount = wordCount;
        this.status = status;
        this.newestChapterId = newestChapterId;
        this.newestChapterTitle = newestChapterTitle;
        this.newestChapterUrl = newestChapterUrl;
        this.historyChapterId = historyChapterId;
        this.histtoryChapterNum = histtoryChapterNum;
        this.sortCode = sortCode;
        this.noReadNum = noReadNum;
        this.chapterTotalNum = chapterTotalNum;
        this.lastReadPosition = lastReadPosition;
        this.source = source;
        this.isCloseUpdate = isCloseUpdate;
        this.isDownLoadAll = isDownLoadAll;
        this.groupId = groupId;
        this.groupSort = groupSort;
        this.tag = tag;
        this.replaceEnable = replaceEnable;
        this.lastReadTime = lastReadTime;
    }

    /**
     * Leaves every String null, every int and the long at 0 and every boolean false, to be filled
     * in through the setters.
     */
    public NovelBook() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChapterUrl() {
        return this.chapterUrl;
    }

    public void setChapterUrl(String chapterUrl) {
        this.chapterUrl = chapterUrl;
    }

    public String getInfoUrl() {
        return this.infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getWordCount() {
        return this.wordCount;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNewestChapterId() {
        return this.newestChapterId;
    }

    public void setNewestChapterId(String newestChapterId) {
        this.newestChapterId = newestChapterId;
    }

    public String getNewestChapterTitle() {
        return this.newestChapterTitle;
    }

    public void setNewestChapterTitle(String newestChapterTitle) {
        this.newestChapterTitle = newestChapterTitle;
    }

    public String getNewestChapterUrl() {
        return this.newestChapterUrl;
    }

    public void setNewestChapterUrl(String newestChapterUrl) {
        this.newestChapterUrl = newestChapterUrl;
    }

    public String getHistoryChapterId() {
        return this.historyChapterId;
    }

    public void setHistoryChapterId(String historyChapterId) {
        this.historyChapterId = historyChapterId;
    }

    public int getHisttoryChapterNum() {
        return this.histtoryChapterNum;
    }

    public void setHisttoryChapterNum(int histtoryChapterNum) {
        this.histtoryChapterNum = histtoryChapterNum;
    }

    public int getSortCode() {
        return this.sortCode;
    }

    public void setSortCode(int sortCode) {
        this.sortCode = sortCode;
    }

    public int getNoReadNum() {
        return this.noReadNum;
    }

    public void setNoReadNum(int noReadNum) {
        this.noReadNum = noReadNum;
    }

    public int getChapterTotalNum() {
        return this.chapterTotalNum;
    }

    public void setChapterTotalNum(int chapterTotalNum) {
        this.chapterTotalNum = chapterTotalNum;
    }

    public int getLastReadPosition() {
        return this.lastReadPosition;
    }

    public void setLastReadPosition(int lastReadPosition) {
        this.lastReadPosition = lastReadPosition;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Named with a get prefix rather than is, so bean-style lookups see the property as
     * isCloseUpdate, the same as the field name.
     */
    public boolean getIsCloseUpdate() {
        return this.isCloseUpdate;
    }

    public void setIsCloseUpdate(boolean isCloseUpdate) {
        this.isCloseUpdate = isCloseUpdate;
    }

    public boolean getIsDownLoadAll() {
        return this.isDownLoadAll;
    }

    public void setIsDownLoadAll(boolean isDownLoadAll) {
        this.isDownLoadAll = isDownLoadAll;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getGroupSort() {
        return this.groupSort;
    }

    public void setGroupSort(int groupSort) {
        this.groupSort = groupSort;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean getReplaceEnable() {
        return this.replaceEnable;
    }

    public void setReplaceEnable(boolean replaceEnable) {
        this.replaceEnable = replaceEnable;
    }

    public long getLastReadTime() {
        return this.lastReadTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }
}
