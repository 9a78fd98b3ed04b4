/*
 * Stand-in for the app's server (test side, not the real one): the small sample web sites that its
 * sample comic and novel sources scrape (search, book page, chapter pages, images), and the
 * hot-list pages that the search screens read. Content comes from data/sites/*.json and
 * data/hot/*; the images are PNGs drawn here.
 */
package com.zalrator.manhua.server;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves three groups of hosts from lists of comics and novels loaded from class-path JSON at
 * construction. The two comic hosts share one set of routes, the novel host has its own, and the
 * remaining served hosts get a fixed class-path file chosen by host plus path. The comic routes
 * are a home list, a search, a book page, chapter pages and PNG pages and covers. The search
 * matches name or author against the trimmed q parameter, so an empty q lists nothing. A chapter
 * page has one image link per page, plus prev and next links only where a neighbouring chapter
 * exists. A page image's colour comes from the comic id and chapter, and its page number moves the
 * dark band. The novel host has search, book, chapter and cover routes like these, with text
 * chapters and absolute links. Ids and 1-based chapter and page numbers are checked against the
 * loaded data before a route is taken, and text from the data is HTML-escaped.
 */
final class Sites {
    static final String COMIC_HOST = "comic.sample.example";
    /** A second comic site with the same comics, scraped by the second sample comic source. */
    static final String COMIC_MIRROR_HOST = "manhua.sample.example";
    static final String NOVEL_HOST = "novel.sample.example";
    static final String COMIC_SITE = "http://" + COMIC_HOST;
    static final String NOVEL_SITE = "http://" + NOVEL_HOST;

    static final class Comic {
        int id;
        String name;
        String author;
        String state;
        String type;
        String update;
        String intro;
        List<String> chapters;
        int pages;
    }

    static final class NovelChapter {
        String title;
        List<String> text;
    }

    static final class Novel {
        int id;
        String name;
        String author;
        String status;
        String type;
        String update;
        String intro;
        List<NovelChapter> chapters;
    }

    private final List<Comic> comics;
    private final List<Novel> novels;

    Sites() throws IOException {
        comics = Http.GSON.fromJson(Http.resourceText("sites/comics.json"), new TypeToken<List<Comic>>() {
        }.getType());
        novels = Http.GSON.fromJson(Http.resourceText("sites/novels.json"), new TypeToken<List<Novel>>() {
        }.getType());
    }

    boolean serves(String host) {
        return COMIC_HOST.equals(host) || COMIC_MIRROR_HOST.equals(host) || NOVEL_HOST.equals(host)
                || "ac.qq.com".equals(host) || "www.kanman.com".equals(host) || "www.qidian.com".equals(host);
    }

    void handle(Http http) throws IOException {
        if (COMIC_HOST.equals(http.host) || COMIC_MIRROR_HOST.equals(http.host)) {
            comicSite(http);
        } else if (NOVEL_HOST.equals(http.host)) {
            novelSite(http);
        } else {
            hotList(http);
        }
    }

    // ---- comic site ----------------------------------------------------------------------

    private static final Pattern BOOK = Pattern.compile("/book/(\\d+)");
    private static final Pattern CHAPTER = Pattern.compile("/chapter/(\\d+)/(\\d+)");
    private static final Pattern PAGE_IMG = Pattern.compile("/img/(\\d+)/(\\d+)/(\\d+)\\.png");
    private static final Pattern COVER = Pattern.compile("/cover/(\\d+)\\.png");
    private static final Pattern NOVEL_CHAPTER = Pattern.compile("/book/(\\d+)/(\\d+)");

    private void comicSite(Http http) throws IOException {
        String path = http.path;
        Matcher m;
        if (path.equals("/search")) {
            String q = http.param("q", "").trim();
            StringBuilder sb = page("搜索：" + q).append("<ul class=\"results\">\n");
            for (Comic c : comics) {
                if (!q.isEmpty() && (c.name.contains(q) || c.author.contains(q))) {
                    sb.append("<li class=\"item\"><a href=\"/book/").append(c.id).append("\"><img src=\"/cover/")
                            .append(c.id).append(".png\"><h3>").append(Http.escape(c.name)).append("</h3></a>")
                            .append("<p class=\"author\">作者：").append(Http.escape(c.author)).append("</p>")
                            .append("<p class=\"state\">").append(Http.escape(c.state)).append("</p>")
                            .append("<p class=\"new\">").append(Http.escape(last(c.chapters))).append("</p></li>\n");
                }
            }
            http.html(sb.append("</ul>\n</body></html>\n").toString());
        } else if ((m = BOOK.matcher(path)).matches() && comic(m.group(1)) != null) {
            Comic c = comic(m.group(1));
            StringBuilder sb = page(c.name).append("<div class=\"info\"><h1>").append(Http.escape(c.name))
                    .append("</h1><img class=\"cover\" src=\"/cover/").append(c.id).append(".png\">")
                    .append("<p class=\"author\">").append(Http.escape(c.author)).append("</p>")
                    .append("<p class=\"state\">").append(Http.escape(c.state)).append("</p>")
                    .append("<p class=\"type\">").append(Http.escape(c.type)).append("</p>")
                    .append("<p class=\"intro\">").append(Http.escape(c.intro)).append("</p>")
                    .append("<p class=\"update\">").append(Http.escape(c.update)).append("</p>")
                    .append("<p class=\"new\">").append(Http.escape(last(c.chapters))).append("</p></div>\n")
                    .append("<ul id=\"chapters\">\n");
            for (int i = 0; i < c.chapters.size(); i++) {
                sb.append("<li><a href=\"/chapter/").append(c.id).append('/').append(i + 1).append("\">")
                        .append(Http.escape(c.chapters.get(i))).append("</a></li>\n");
            }
            http.html(sb.append("</ul>\n</body></html>\n").toString());
        } else if ((m = CHAPTER.matcher(path)).matches() && comicChapter(m.group(1), m.group(2))) {
            Comic c = comic(m.group(1));
            int n = Integer.parseInt(m.group(2));
            StringBuilder sb = page(c.chapters.get(n - 1)).append("<h1 class=\"title\">")
                    .append(Http.escape(c.chapters.get(n - 1))).append("</h1>\n")
                    .append("<p class=\"comic\"><a href=\"/book/").append(c.id).append("\">")
                    .append(Http.escape(c.name)).append("</a></p>\n<div id=\"images\">\n");
            for (int p = 1; p <= c.pages; p++) {
                sb.append("<img src=\"/img/").append(c.id).append('/').append(n).append('/').append(p).append(".png\">\n");
            }
            sb.append("</div>\n<div class=\"nav\">");
            if (n > 1) {
                sb.append("<a id=\"prev\" href=\"/chapter/").append(c.id).append('/').append(n - 1).append("\">上一话</a>");
            }
            if (n < c.chapters.size()) {
                sb.append("<a id=\"next\" href=\"/chapter/").append(c.id).append('/').append(n + 1).append("\">下一话</a>");
            }
            http.html(sb.append("</div>\n</body></html>\n").toString());
        } else if ((m = PAGE_IMG.matcher(path)).matches() && comicChapter(m.group(1), m.group(2))
                && Integer.parseInt(m.group(3)) >= 1 && Integer.parseInt(m.group(3)) <= comic(m.group(1)).pages) {
            int chapter = Integer.parseInt(m.group(2));
            int pageNo = Integer.parseInt(m.group(3));
            http.send(200, "image/png", Png.image(360, 520, Png.colourFor("comic" + m.group(1) + "/" + chapter), pageNo));
        } else if ((m = COVER.matcher(path)).matches() && comic(m.group(1)) != null) {
            http.send(200, "image/png", Png.image(180, 240, Png.colourFor("cover" + m.group(1)), 0));
        } else if (path.equals("/")) {
            StringBuilder sb = page("样例漫画站").append("<ul>\n");
            for (Comic c : comics) {
                sb.append("<li><a href=\"/book/").append(c.id).append("\">").append(Http.escape(c.name)).append("</a></li>\n");
            }
            http.html(sb.append("</ul>\n</body></html>\n").toString());
        } else {
            http.notFound();
        }
    }

    private Comic comic(String id) {
        for (Comic c : comics) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        return null;
    }

    private boolean comicChapter(String id, String n) {
        Comic c = comic(id);
        int i = Integer.parseInt(n);
        return c != null && i >= 1 && i <= c.chapters.size();
    }

    // ---- novel site ----------------------------------------------------------------------

    private void novelSite(Http http) throws IOException {
        String path = http.path;
        Matcher m;
        if (path.equals("/search")) {
            String q = http.param("q", "").trim();
            StringBuilder sb = page("搜索：" + q);
            for (Novel n : novels) {
                if (!q.isEmpty() && (n.name.contains(q) || n.author.contains(q))) {
                    sb.append("<div class=\"book\"><img src=\"/cover/").append(n.id).append(".png\">")
                            .append("<h3><a href=\"/book/").append(n.id).append("\">").append(Http.escape(n.name)).append("</a></h3>")
                            .append("<span class=\"author\">").append(Http.escape(n.author)).append("</span>")
                            .append("<span class=\"type\">").append(Http.escape(n.type)).append("</span>")
                            .append("<span class=\"status\">").append(Http.escape(n.status)).append("</span>")
                            .append("<span class=\"new\">").append(Http.escape(n.chapters.get(n.chapters.size() - 1).title))
                            .append("</span></div>\n");
                }
            }
            http.html(sb.append("</body></html>\n").toString());
        } else if ((m = BOOK.matcher(path)).matches() && novel(m.group(1)) != null) {
            Novel n = novel(m.group(1));
            StringBuilder sb = page(n.name).append("<div class=\"info\"><h1>").append(Http.escape(n.name))
                    .append("</h1><img class=\"cover\" src=\"/cover/").append(n.id).append(".png\">")
                    .append("<span class=\"author\">").append(Http.escape(n.author)).append("</span>")
                    .append("<span class=\"status\">").append(Http.escape(n.status)).append("</span>")
                    .append("<span class=\"type\">").append(Http.escape(n.type)).append("</span>")
                    .append("<span class=\"update\">").append(Http.escape(n.update)).append("</span>")
                    .append("<span class=\"new\">").append(Http.escape(n.chapters.get(n.chapters.size() - 1).title)).append("</span>")
                    .append("<p class=\"intro\">").append(Http.escape(n.intro)).append("</p></div>\n")
                    .append("<ul id=\"chapters\">\n");
            for (int i = 0; i < n.chapters.size(); i++) {
                sb.append("<li><a href=\"/book/").append(n.id).append('/').append(i + 1).append("\">")
                        .append(Http.escape(n.chapters.get(i).title)).append("</a></li>\n");
            }
            http.html(sb.append("</ul>\n</body></html>\n").toString());
        } else if ((m = NOVEL_CHAPTER.matcher(path)).matches() && novel(m.group(1)) != null
                && Integer.parseInt(m.group(2)) >= 1 && Integer.parseInt(m.group(2)) <= novel(m.group(1)).chapters.size()) {
            Novel n = novel(m.group(1));
            int i = Integer.parseInt(m.group(2));
            NovelChapter ch = n.chapters.get(i - 1);
            StringBuilder sb = page(ch.title).append("<h2>").append(Http.escape(ch.title)).append("</h2>\n")
                    .append("<p class=\"book\"><a href=\"").append(NOVEL_SITE).append("/book/").append(n.id).append("\">")
                    .append(Http.escape(n.name)).append("</a></p>\n<div id=\"content\">");
            for (String para : ch.text) {
                sb.append("<p>").append(Http.escape(para)).append("</p>");
            }
            sb.append("</div>\n<div class=\"nav\">");
            // Absolute links, and none at the ends, so the source's rules give "" there.
            if (i > 1) {
                sb.append("<a id=\"prev\" href=\"").append(NOVEL_SITE).append("/book/").append(n.id).append('/').append(i - 1).append("\">上一章</a>");
            }
            if (i < n.chapters.size()) {
                sb.append("<a id=\"next\" href=\"").append(NOVEL_SITE).append("/book/").append(n.id).append('/').append(i + 1).append("\">下一章</a>");
            }
            http.html(sb.append("</div>\n</body></html>\n").toString());
        } else if ((m = COVER.matcher(path)).matches() && novel(m.group(1)) != null) {
            http.send(200, "image/png", Png.image(180, 240, Png.colourFor("novel" + m.group(1)), 0));
        } else {
            http.notFound();
        }
    }

    private Novel novel(String id) {
        for (Novel n : novels) {
            if (String.valueOf(n.id).equals(id)) {
                return n;
            }
        }
        return null;
    }

    // ---- hot lists read by the search screens (SearchComicDefaultUiBean, SearchNovelDefaultUiBean)

    private static String hotListFile(String host, String path) {
        switch (host + path) {
            case "ac.qq.com/Index/getTopSearchComic":
                return "hot/comic_top_search.html";
            case "www.kanman.com/api/gettopsearch/":
                return "hot/comic_top_search.json";
            case "www.qidian.com/rank/hotsales/":
            case "www.qidian.com/rank/recom/":
            case "www.qidian.com/rank/yuepiao/":
                return "hot/novel_rank.html";
            case "www.qidian.com/ajax/Search/AutoComplete":
                return "hot/novel_suggest.json";
            default:
                return null;
        }
    }

    private void hotList(Http http) throws IOException {
        String file = hotListFile(http.host, http.path);
        if (file == null) {
            http.notFound();
            return;
        }
        http.resource(file, file.endsWith(".json") ? "application/json; charset=utf-8" : "text/html; charset=utf-8");
    }

    private static StringBuilder page(String title) {
        return new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(Http.escape(title)).append("</title></head>\n<body>\n");
    }

    private static String last(List<String> list) {
        return list.isEmpty() ? "" : list.get(list.size() - 1);
    }
}
