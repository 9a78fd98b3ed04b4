/*
 * Holds one novel source: a name, a url, the rule text, an intro and two int values, each read and
 * written through plain accessors.
 */
package com.zalrator.manhua.dao.model;

/**
 * 小说源
 */
public class NovelSource {

    private Long id;
    /**
     * ChapterService finds a book's source by matching this name against the book's source field,
     * so it acts as the lookup key.
     */
    private String name;
    private String url;
    /**
     * The parsing rule text: ChapterService hands it to the chapter parser, and reports an error
     * instead when it is empty.
     */
    private String content;
    private String intro;
    /**
     * Left at 0 on an entry built with the no-argument constructor.
     */
    private int version;
    private int px;

    public NovelSource(Long id, String name, String url, String content, String intro, int version, int px) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.content = content;
        this.intro = intro;
        this.version = version;
        this.px = px;
    }

    public NovelSource() {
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

    public String getIntro() {
        return this.intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getVersion() {
        return this.version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getPx() {
        return this.px;
    }

    public void setPx(int px) {
        this.px = px;
    }
}
