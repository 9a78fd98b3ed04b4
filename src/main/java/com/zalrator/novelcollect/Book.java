/*
 * Parses one book page into a BookCallback with the "book" rule of the Common parser. The url is
 * written into the instance's dataMap, parse fills that map, and the fields and chapter entries
 * are copied out as strings. The map is emptied in finally whatever the outcome. BookCallback and
 * BookChapterListCallback hold the copied values behind getters.
 */
package com.zalrator.novelcollect;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Book extends Common {
    public Book(Activity activity, String xml) {
        super(activity, xml);
    }

    /**
     * Runs the book rule for url. The rule reads the url as {$bookUrl$}, fills bookName, cover,
     * author, intro, status, chapterListUrl, bookUrl, updateTime and updateChapter, and the list
     * chapterList whose items hold chapterName and chapterUrl. A bad url or a failed parse gives a
     * callback whose fields are null and whose chapter list is empty, never null.
     */
    public BookCallback bookParseToCallback(String url) {
        try {
            // Only checks that "http" appears somewhere in the url, as Chapter does.
            if (url == null || !url.contains("http")) {
                toast("url错误", false);
                return new BookCallback();
            }
            // parse reads the url from this key; the returned bookUrl is read back from the map,
            // so it is this url unless the rule writes a new one.
            dataMap.put("bookUrl", url);
            parse("book");
            List<BookChapterListCallback> chapters = new ArrayList<>();
            // The map value is untyped: anything other than a List leaves chapters empty, and
            // items that are not Maps are skipped, so [map, "x", map] gives two chapters.
            Object chapterList = dataMap.get("chapterList");
            if (chapterList instanceof List) {
                for (Object item : (List<?>) chapterList) {
                    if (item instanceof Map) {
                        Map<?, ?> map = (Map<?, ?>) item;
                        // A missing chapterName or chapterUrl key gives null for that field rather
                        // than dropping the chapter.
                        chapters.add(new BookChapterListCallback(string(map.get("chapterName")), string(map.get("chapterUrl"))));
                    }
                }
            }
            return new BookCallback(string(dataMap.get("bookName")), string(dataMap.get("cover")),
                    string(dataMap.get("author")), string(dataMap.get("intro")), string(dataMap.get("status")),
                    string(dataMap.get("chapterListUrl")), string(dataMap.get("bookUrl")),
                    string(dataMap.get("updateTime")), string(dataMap.get("updateChapter")), chapters);
        } catch (Exception e) {
            // Any exception, from parse or from reading the map, falls through to the empty
            // callback below once the finally block has run.
            e.printStackTrace();
        } finally {
            // The next call starts with an empty dataMap. The callback was filled before this
            // runs.
            dataMap.clear();
        }
        return new BookCallback();
    }

    /**
     * null stays null rather than becoming "null"; any other value becomes its toString, so an
     * Integer 12 gives "12".
     */
    private static String string(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * An inner (non-static) class, so each instance holds a reference to its Book and can only be
     * created through one.
     */
    public class BookCallback {
        private String bookName;
        private String cover;
        private String author;
        private String intro;
        private String status;
        private String chapterListUrl;
        private String bookUrl;
        private String updateTime;
        private String updateChapter;
        /**
         * Initialized here so that the no-argument constructor leaves an empty list.
         */
        private List<BookChapterListCallback> chapterListCallbacks = new ArrayList<>();

        public BookCallback() {

        }

        public BookCallback(String bookName, String cover, String author, String intro, String status,
                            String chapterListUrl, String bookUrl, String updateTime, String updateChapter,
                            List<BookChapterListCallback> chapterListCallbacks) {
            this.bookName = bookName;
            this.cover = cover;
            this.author = author;
            this.intro = intro;
            this.status = status;
            this.chapterListUrl = chapterListUrl;
            this.bookUrl = bookUrl;
            this.updateTime = updateTime;
            this.updateChapter = updateChapter;
            // The list is stored as given, not copied, so getChapterListCallbacks returns the same
            // list the caller passed.
            this.chapterListCallbacks = chapterListCallbacks;
        }

        public String getBookName() {
            return bookName;
        }

        public String getCover() {
            return cover;
        }

        public String getAuthor() {
            return author;
        }

        public String getIntro() {
            return intro;
        }

        public String getStatus() {
            return status;
        }

        public String getChapterListUrl() {
            return chapterListUrl;
        }

        public String getBookUrl() {
            return bookUrl;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateChapter() {
            return updateChapter;
        }

        public List<BookChapterListCallback> getChapterListCallbacks() {
            return chapterListCallbacks;
        }
    }

    public class BookChapterListCallback {
        private String chapterName;
        private String chapterUrl;

        public BookChapterListCallback(String chapterName, String chapterUrl) {
            this.chapterName = chapterName;
            this.chapterUrl = chapterUrl;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getChapterUrl() {
            return chapterUrl;
        }
    }
}
